// Stand-in for an outside library that no registry serves.
package nl.knowledgeplaza.util;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class Log4jUtil {
    static {
        BasicConfigurator.configure();
    }

    public static Logger createLogger() {
        return Logger.getLogger(new Throwable().getStackTrace()[1].getClassName());
    }
}
