/*
 * Data-binding base class for a camera scan screen. It exposes the back and flashlight image
 * views, the camera preview and the viewfinder overlay as final fields. A subclass passes the
 * views from the root layout to the constructor, which hands the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package scan;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class CameraScanBaseBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivFlashlight;

    public final PreviewView previewView;

    public final ViewfinderView viewfinderView;

    public CameraScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivFlashlight
        , PreviewView previewView
        , ViewfinderView viewfinderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
}
