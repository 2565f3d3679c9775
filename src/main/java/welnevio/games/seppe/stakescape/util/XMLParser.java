/*
 * Declares the save file name, a settable shared path, and private fields for a file and W3C DOM
 * elements.
 */
package welnevio.games.seppe.stakescape.util;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLParser {

    public static final String FILENAME = "staker.xml";
    public static String PATH;

    private File file;

    private Document doc;
    private Element rootElement;

    private Element playerElement;
}
