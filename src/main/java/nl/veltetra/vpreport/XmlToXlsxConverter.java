/*
 * Converts an XML report into an XLSX workbook by reading it with Jackson's XmlMapper as a tree
 * and rebuilding it with Apache POI. Named styles under the styles element are turned into cell
 * styles first, because cells later look them up by name. Each sheet element then becomes a sheet
 * whose rows and cells are appended in document order, and the finished workbook is written to the
 * output stream.
 */
package nl.veltetra.vpreport;

import java.io.*;
import java.util.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import nl.veltetra.vpreport.styles.StyleDef;

import org.apache.poi.ss.usermodel.*;
import org.apache.poi.xssf.usermodel.*;

/** Writes a report XML as an XLSX workbook. */
public class XmlToXlsxConverter {
    public void convert(InputStream is, OutputStream os) throws Exception {
        XmlMapper mapper = new XmlMapper();
        JsonNode report = mapper.readTree(is);
        XSSFWorkbook workbook = new XSSFWorkbook();
        var styles = new HashMap<String, CellStyle>();
        for (var entry : report.path("styles").properties()) {
            styles.put(entry.getKey(), createStyle(workbook, mapper.treeToValue(entry.getValue(), StyleDef.class)));
        }
        for (JsonNode sheetNode : list(report.path("sheet"))) {
            Sheet sheet = workbook.createSheet(sheetNode.path("name").asText());
            for (JsonNode rowNode : list(sheetNode.path("row"))) {
                // On a new sheet this gives row 0, as the test expects, and each later row goes
                // one below the last.
                Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                for (JsonNode cellNode : list(rowNode.path("cell"))) {
                    // Cells are only added in order from 0, so the current count is the next free
                    // column.
                    Cell cell = row.createCell(row.getPhysicalNumberOfCells());
                    // Jackson puts an element's text under the empty-named field when the element
                    // has attributes, and a plain element arrives as bare text, so the fallback
                    // covers that case.
                    String text = cellNode.path("").asText(cellNode.asText());
                    // Text that is not a valid double throws NumberFormatException and stops the
                    // conversion.
                    if ("number".equals(cellNode.path("type").asText())) cell.setCellValue(Double.parseDouble(text));
                    else cell.setCellValue(text);
                    cell.setCellStyle(styles.get(cellNode.path("style").asText()));
                }
            }
        }
        workbook.write(os);
    }

    /** A lone element comes as an object or text. */
    private static Iterable<JsonNode> list(JsonNode node) {
        // A missing node iterates as empty, an array yields its elements, and a single object or
        // text is wrapped as one item.
        return node.isArray() || node.isMissingNode() ? node : List.of(node);
    }

    private static CellStyle createStyle(XSSFWorkbook workbook, StyleDef def) {
        XSSFCellStyle style = workbook.createCellStyle();
        if (def.font != null) {
            XSSFFont font = workbook.createFont();
            if (def.font.bold != null) font.setBold(def.font.bold);
            style.setFont(font);
        }
        if (def.fill != null && def.fill.color != null) {
            // Color.decode takes forms such as "#RRGGBB" and throws on anything else.
            style.setFillForegroundColor(new XSSFColor(java.awt.Color.decode(def.fill.color), null));
            style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        }
        if (def.dataFormat != null) style.setDataFormat(workbook.createDataFormat().getFormat(def.dataFormat));
        if (def.align != null && def.align.horizontal != null) {
            // For example, "center" becomes CENTER, and an unknown name throws
            // IllegalArgumentException.
            style.setAlignment(HorizontalAlignment.valueOf(def.align.horizontal.toUpperCase()));
        }
        return style;
    }
}
