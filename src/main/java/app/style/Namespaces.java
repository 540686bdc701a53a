package app.style;

/** Namespace URIs of the parts, by number. */
public final class Namespaces
{
	private Namespaces()
	{
	}

	public static final String CHART = "http://schemas.openxmlformats.org/drawingml/2006/chart";
	/** 28: the extended chart namespace, where values are attributes and element text. */
	public static final String CHART_EX = "http://schemas.microsoft.com/office/drawing/2014/chartex";

	/** The URI of a namespace; strict selects the strict-conformance form where there is one. */
	public static String uri(int id, boolean strict)
	{
		switch (id)
		{
		case 28:
			return CHART_EX;
		default:
			return strict ? "http://purl.oclc.org/ooxml/drawingml/chart" : CHART;
		}
	}
}
