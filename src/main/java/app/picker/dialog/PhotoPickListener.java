/*
 * Callbacks the picker dialog calls for its gallery and camera buttons.
 */
package app.picker.dialog;

public interface PhotoPickListener {

    void onChooseGallery();

    void onTakePhoto();


}
