// Stand-in for the camera library's ImageInfo: what is known about a captured frame.
package core;

public interface FrameInfo {
}
