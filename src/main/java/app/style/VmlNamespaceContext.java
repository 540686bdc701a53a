/*
 * A namespace resolver whose only state is a reader context and a standalone flag. The context is
 * built from the default namespace passed to the constructor and a static map that binds prefixes
 * "v" and "o" to two fixed URIs. All entity, element, processing-instruction and byte lookups
 * return null or false, and the methods that would change them do nothing.
 */
package app.style;

import util.MapWriter;
import java.util.HashMap;

public final class VmlNamespaceContext implements NamespaceResolver
{
  /**
   * Shared by every instance and filled once when the class loads.
   */
  public static HashMap<String, String> namespaces = new HashMap<String, String>();
  static
  {
    MapWriter.put(namespaces, "v", "urn:schemas-microsoft-com:vml");
    MapWriter.put(namespaces, "o", "urn:schemas-microsoft-com:office:office");
  }

  public XmlReaderState context;

  public boolean standalone;

  @Override
  public XmlReaderState getNamespaceContext()
  {
    return context;
  }

  @Override
  public String getUri(String uri)
  {
    return null;
  }

  @Override
  public EntityDeclaration getPrefixName(String name)
  {
    return null;
  }

  @Override
  public boolean isDeclared(String name)
  {
    return false;
  }

  @Override
  public byte[] getBytes(String name)
  {
    return null;
  }

  @Override
  public MutableDocument getEntity(String entityName)
  {
    return null;
  }

  @Override
  public void setEntity(String entityName, EntityDeclaration entity)
  {
  }

  @Override
  public boolean isStandalone()
  {
    return standalone;
  }

  @Override
  public void setStandalone(boolean standalone)
  {
    // Only stored and returned by isStandalone; nothing else here reads it.
    this.standalone = standalone;
  }

  @Override
  public SeriesData getDocument()
  {
    return null;
  }

  @Override
  public void reset()
  {

  }

  @Override
  public void setElement(String entity, MutableDocument defEntity)
  {

  }

  @Override
  public void removeElement(MutableDocument def)
  {
  }

  @Override
  public ProcessingInstruction getProcessingInstruction(String piTarget)
  {
    return null;
  }

  @Override
  public boolean containsElement(MutableDocument def)
  {
    return false;
  }

  public VmlNamespaceContext(String xmlns)
  {
    // Each instance's context receives the same shared prefix map together with the given default
    // namespace.
    context = new XmlReaderState(xmlns, namespaces);
  }
}
