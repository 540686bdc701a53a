/*
 * A content wrapper that reports type code 3; AlphaAwareImage.setName creates one when it needs a
 * wrapper.
 */
package app.style;

public final class SplitWrapper extends ContentWrapper
{

  @Override
  public final int getType()
  {
    return 3;
  }

}
