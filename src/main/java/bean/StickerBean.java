package bean;

/**
 * A sticker: its drawable, read as resId by the editor and as image by the list.
 */
public class StickerBean {
    public int resId;
    public Object image;

    public StickerBean(int resId) {
        this.resId = resId;
        this.image = resId;
    }
}
