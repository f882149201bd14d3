/*
 * Command-line entry point that takes an input and an output path, checks them, and streams the
 * input file through XmlToXlsxConverter into the output file. Each failure exits with its own
 * code: 1 for too few arguments, 2 for a missing input, 3 for any conversion error.
 */
package nl.veltetra.vpreport;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import nl.knowledgeplaza.util.Log4jUtil;

import org.apache.log4j.Logger;

/**
 * Minimalistic CLI:
 * Usage: java -jar vpReport.jar <input.xml> <output.xlsx>
 */
public class App {
    private static Logger log4j = Log4jUtil.createLogger();

    public static void main(String[] args) {
        if (args.length < 2) {
            log4j.error("Usage: java -jar vpReport.jar <input.xml> <output.xlsx>");
            System.exit(1);
        }
        Path in = Paths.get(args[0]);
        Path out = Paths.get(args[1]);

        if (!Files.exists(in)) {
            log4j.error("Input XML not found: " + in.toAbsolutePath());
            System.exit(2);
        }

        try {
            log4j.info("Converting XML -> XLSX: input=" + in.toAbsolutePath() + ", output=" + out.toAbsolutePath());
            // A bare file name has no parent, so the current directory is passed instead, and
            // creating it does nothing.
            Files.createDirectories(out.getParent() != null ? out.getParent() : Paths.get("."));
            XmlToXlsxConverter converter = new XmlToXlsxConverter();
            // The output file is opened, and any existing file truncated, before conversion
            // starts; both streams close when the block ends, even if convert throws.
            try (FileInputStream is = new FileInputStream(in.toFile());
                 FileOutputStream os = new FileOutputStream(out.toFile())) {
                converter.convert(is, os);
            }
            log4j.info("Written: " + out.toAbsolutePath());
        } catch (Exception e) {
            log4j.error("Conversion failed", e);
            System.exit(3);
        }
    }
}
