/*
 * Drives MainActivity's camera translator under Robolectric, with the target preference set to 26
 * and the launch extra position set to 2. The tests check the camera menu toggle, then follow a
 * gallery pick and a camera capture through CropImageActivity to the recognised and translated
 * text. Photos are black text drawn on white, and TranslateServer answers are checked in the
 * "[code] text" form. A new target chosen from the language picker reruns the translation.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.translation.LanguageConstants;

import com.picture.translator.difflanguages.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTranslationTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void openCameraTranslator() {
        // Set before the activity is built, so MainActivity sees the value from creation.
        prefs.setSpinnerValueTo(26);
        // Granting these permissions up front means no runtime permission request interrupts the
        // flows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("position", 2));
    }

    /** A photo of the words, as a camera would take it. */
    private static void photographText(File file) throws Exception {
        // The bitmap is 1000 by 260 with 110-pixel text on a baseline at y=170 from x=40, so the
        // whole line fits inside it.
        Bitmap photo = Bitmap.createBitmap(1000, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(110);
        canvas.drawText("HELLO WORLD", 40, 170, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Crops as the user does (done), hands the result back and waits for the translation. */
    private void cropAndRead(ShadowActivity.IntentForResult crop) throws Exception {
        // Asserts the request code MainActivity uses when it starts the cropper.
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = start(CropImageActivity.class, crop.intent);
        cropper.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's result back to main as onActivityResult would receive it.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        TextView output = main.findViewById(R.id.gettext_id);
        // The output view starts empty, and it fills only after recognition and translation, which
        // finish off the main thread.
        idleUntil(() -> output.getText().length() > 0);
        assertEquals("HELLO WORLD", ((TextView) main.findViewById(R.id.camera_trans_text_view_id)).getText().toString().trim());
        assertEquals("[fr] HELLO WORLD", output.getText().toString().trim());
    }

    @Test
    public void theCameraMenuTogglesItsTwoOptions() {
        // The first click shows both options and the second hides them as INVISIBLE rather than
        // GONE.
        click(main, R.id.camera_btn_id);
        assertEquals(View.VISIBLE, main.findViewById(R.id.camera_id_trans).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.photo_id_trans).getVisibility());
        click(main, R.id.camera_btn_id);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.camera_id_trans).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.photo_id_trans).getVisibility());
    }

    @Test
    public void aPhotoOfTextIsReadAndTranslatedAgainIntoANewTargetLanguage() throws Exception {
        click(main, R.id.photo_id_trans);
        // Advances the clock one second so a delayed start of the picker fires.
        idleFor(1000);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(41, pick.requestCode);
        File photo = new File(app.getCacheDir(), "photo.png");
        photographText(photo);
        // Answers the pick with a file Uri to the drawn photo, which leads MainActivity to start
        // the crop.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        cropAndRead(shadowOf(main).getNextStartedActivityForResult());

        click(main, R.id.spin_two_color_id);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // Returns positionExtra 3, the kind of value LanguageAdapter returns from a record's end.
        // The test then waits for output in the new language.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(LanguageConstants.positionExtra, 3));
        TextView output = main.findViewById(R.id.gettext_id);
        idleUntil(() -> output.getText().toString().startsWith("[ar]"));
        assertEquals("[ar] HELLO WORLD", output.getText().toString().trim());
    }

    @Test
    public void theCameraWritesToAProviderFileThatIsReadAndTranslated() throws Exception {
        // Without a handler for IMAGE_CAPTURE, the capture intent would resolve to nothing.
        installHandler(MediaStore.ACTION_IMAGE_CAPTURE, null, null);
        // As on a device, the public Pictures folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Creates FileProvider from the manifest entry for the package's ".provider" authority, so
        // the app can turn the photo file into a content Uri.
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".provider", PackageManager.GET_META_DATA));
        click(main, R.id.camera_id_trans);
        idleFor(1000);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(42, capture.requestCode);
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", target.getScheme());
        assertEquals(app.getPackageName() + ".provider", target.getAuthority());
        // Writes the photo to main.cameraImagePath, the file behind the EXTRA_OUTPUT Uri, as a
        // camera app would.
        photographText(new File(main.cameraImagePath));
        // The data intent is null because a capture with EXTRA_OUTPUT returns its image through
        // that Uri instead.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // The cropper must get the same content Uri that was passed to the camera.
        assertTrue(crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE").equals(target));
        cropAndRead(crop);
    }
}
