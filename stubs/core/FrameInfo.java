// Stand-in for the camera library's ImageInfo: what is known about a captured frame.
package core;

public interface FrameInfo {
    /** The tags the capture request carried. */
    TagBundle a();
}
