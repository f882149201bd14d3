/*
 * Runs the whole program on a small temporary report and checks the formatted value of its single
 * styled number cell.
 */
package nl.veltetra.vpreport;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class AppTest {
    @Test
    public void writesStyledNumberCell() throws Exception {
        Path in = Files.createTempFile("report", ".xml");
        Files.writeString(in, "<report><styles><one><dataFormat>0.0</dataFormat></one></styles>"
            + "<sheet name='S'><row><cell style='one' type='number'>2</cell></row></sheet></report>");
        App.main(new String[] {in.toString(), in + ".xlsx"});
        // The stored value 2 shown with format "0.0" reads "2.0", which proves that both the
        // number type and the named style were applied.
        assertEquals("2.0", new DataFormatter().formatCellValue(new XSSFWorkbook(in + ".xlsx").getSheet("S").getRow(0).getCell(0)));
    }
}
