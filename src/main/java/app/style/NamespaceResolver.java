/*
 * Declares what an XML reader asks of its namespace and entity state: URI and prefixed-name
 * lookups, entity bytes and definitions, standalone status, registered element definitions and
 * processing instructions by target.
 */
package app.style;

/** Resolves namespaces, entities and processing instructions for an XML reader. */
public interface NamespaceResolver {
    XmlReaderState getNamespaceContext();

    String getUri(String uri);

    EntityDeclaration getPrefixName(String name);

    boolean isDeclared(String name);

    byte[] getBytes(String name);

    MutableDocument getEntity(String entityName);

    void setEntity(String entityName, EntityDeclaration entity);

    boolean isStandalone();

    void setStandalone(boolean standalone);

    SeriesData getDocument();

    void reset();

    void setElement(String entity, MutableDocument defEntity);

    void removeElement(MutableDocument def);

    ProcessingInstruction getProcessingInstruction(String piTarget);

    boolean containsElement(MutableDocument def);
}
