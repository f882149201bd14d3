package nl.veltetra.vpreport.styles;

/**
 * Plain holder with public fields; any field, nested ones included, may be left null.
 */
public class StyleDef {
    public StyleDef.FontDef   font;
    public StyleDef.FillDef   fill;
    public StyleDef.AlignDef  align;
    public String             dataFormat;
    public StyleDef.BordersDef borders;

    public static class FontDef {
        /**
         * Boxed types let a field stay null, distinct from false or 0.
         */
        public String  name; public Boolean bold; public Boolean italic; public String underline; public String color; }
    public static class FillDef {
        public String  color; }
    public static class AlignDef {
        public String  horizontal; public String  vertical; public Boolean wrap; public Integer rotate; }
    public static class BordersDef {
        public StyleDef.BorderEdge top; public StyleDef.BorderEdge right; public StyleDef.BorderEdge bottom; public StyleDef.BorderEdge left; }
    public static class BorderEdge {
        public String  style; public Integer weight; public String  color; }
}
