/*
 * Mutable public holders for one cell style: font, fill color, alignment, a data-format string and
 * four border edges. Every field is a reference type, so each can be null.
 */
package nl.veltetra.vpreport.styles;

public class StyleDef {
    public FontDef            font;
    public FillDef            fill;
    public AlignDef           align;
    public String             dataFormat;
    public BordersDef         borders;

    public static class FontDef {
        public String  name; public Boolean bold; public Boolean italic; public String underline; public String color; }
    public static class FillDef {
        public String  color; }
    public static class AlignDef {
        public String  horizontal; public String  vertical; public Boolean wrap; public Integer rotate; }
    public static class BordersDef {
        public BorderEdge top; public BorderEdge right; public BorderEdge bottom; public BorderEdge left; }
    /**
     * Describes a single border side; top, right, bottom and left each hold their own instance.
     */
    public static class BorderEdge {
        public String  style; public Integer weight; public String  color; }
}
