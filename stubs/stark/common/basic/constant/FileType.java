// Stand-in for the app-template library's FileType: the kind of a media file.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO
}
