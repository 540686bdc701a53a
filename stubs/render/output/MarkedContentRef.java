// Stand-in for the PDF engine's marked-content reference kid: <</Type /MCR/Pg page/MCID n>>.
package render.output;

public class MarkedContentRef {
    public final int mcid;
    public final String pageRef;

    public MarkedContentRef(int mcid, String pageRef) {
        this.mcid = mcid;
        this.pageRef = pageRef;
    }

    @Override
    public String toString() {
        return "<</Type /MCR/Pg " + pageRef + "/MCID " + mcid + ">>";
    }
}
