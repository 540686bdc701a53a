/*
 * Reports whether an image graphic has transparency. It asks the base class first and only
 * inspects the image bytes when the base answer is no. Two detected format codes count as
 * transparent without decoding; other formats are decoded and their color model is asked. Answers
 * are memoized per byte hash in alphaCache. Cloning deep-copies the image data, and setName keeps
 * a name record in the wrapper info in step with the base name.
 */
package app.style;

import app.util.ByteHash;
import app.util.ImageDecoder;
import render.output.ByteInput;
import render.output.ImageFormats;
import render.output.StringUtil;
import java.util.HashMap;

public class AlphaAwareImage extends GraphicBase
{
  public ImageData imageData;

  @Override
  public final int getKind()
  {
    return 2;
  }

  public AlphaAwareImage()
  {
    super();
  }

  /**
   * Keyed by the ByteHash of the image bytes, so graphics holding identical bytes reuse one
   * answer; a decode failure is stored as false and is not retried.
   */
  public HashMap<Integer, Boolean> alphaCache = new HashMap<Integer, Boolean>();

  @Override
  public final boolean hasAlpha()
  {
    boolean result;
    result = super.hasAlpha();
    // A true answer from the base class is returned unchanged, and a null byte array also ends
    // with false.
    if (!result)
    {
      // check alpha channel by test decoding
      result = false;
      if (imageData.getBytes() != null)
      {
        int imageKey = new ByteHash(imageData.getBytes()).value;
        // use cached alpha check results
        if (!alphaCache.containsKey(imageKey))
        {
          try
          {
            boolean hasAlpha;
            byte[] imageData = this.imageData.getBytes();
            switch (ImageFormats.detectType(new ByteInput(imageData, false)))
            {
              // these formats are always treated as having alpha
              case 2:
              case 3:
                hasAlpha = true;
                break;
              default:
                ByteInput stream
                        = new ByteInput(imageData, true);
                hasAlpha = ImageDecoder.decode(stream, ImageFormats.detectMimeType(stream),
                        null, null, true).colorModel.hasAlpha();
                break;
            }
            this.alphaCache.put(imageKey, hasAlpha);
          }
          catch (Exception ex)
          {
            // cannot decode or unsupported - just return false (no alpha)
            alphaCache.put(imageKey, false);
          }
        }
        result = alphaCache.get(imageKey);
      }
    }
    return result;
  }

  @Override
  public final GraphicItem cloneInto(boolean shallow, GraphicParent parent)
  {
    AlphaAwareImage graphic2 = (AlphaAwareImage) super.cloneInto(shallow, parent);
    if (imageData != null)
    {
      // The clone gets its own ImageData, so changes to one graphic's image don't reach the other.
      graphic2.imageData
              = (ImageData) imageData.deepCopy();
    }
    return graphic2;
  }

  @Override
  public final void setName(String name)
  {
    super.setName(name);
    // A record is built only when the new name has text or a name record already exists, so
    // clearing the name overwrites an existing record but never creates one; creating the info
    // casts owner to MutableDocument.
    if (StringUtil.hasText(name)
            || wrapper != null
            && wrapper.info != null
            && wrapper.info.nameInfo != null)
    {
      if (wrapper == null)
      {
        wrapper = new SplitWrapper();
      }
      if (wrapper.info == null)
      {
        wrapper.info = new ContentInfo(
                ((MutableDocument) this.owner).getContext(),
                "");
      }
      if (wrapper.info.nameInfo == null)
      {
        wrapper.info.nameInfo = new NameInfo();
      }
      wrapper.info.nameInfo.name = name;
    }
  }

}
