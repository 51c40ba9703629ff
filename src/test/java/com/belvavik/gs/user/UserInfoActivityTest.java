/*
 * Tests the profile editor opened from the user tab. Saving nickname, gender and birthday sends
 * them to the server and updates the tab. A new avatar from either the camera or the album screen
 * is uploaded, stored and shown. Pictures is a content provider registered under the media store
 * authority, so the album screen lists one image file. pickSource opens the avatar source dialog
 * and returns the intent started for a result, which the test answers by hand with receiveResult.
 */
package com.belvavik.gs.user;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends AppTestBase {

    /** The device's picture store holding one image: what the album screen lists. */
    public static class Pictures extends ContentProvider {
        /**
         * Must be set before the provider is queried, because query reads its path for the single
         * row.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the id and data columns are provided. The single row has id 7 and the file
            // path, so a query lists exactly one picture.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{7, image.getPath()});
            return cursor;
        }

        /**
         * The remaining methods are inert: insert returns null, and delete and update report zero
         * rows changed.
         */
        public String getType(Uri uri) { return "image/jpeg"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void writeJpeg(OutputStream out, int color) throws Exception {
        // A 64 by 64 bitmap filled with one color is compressed to JPEG at quality 90, giving a
        // small real image. The stream is closed here, so callers pass a fresh one each time.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    private UserInfoActivity open(MainActivity main) {
        click(main, R.id.tv_username);
        // The editor is built from the intent the tab's username click started.
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Picks an entry of the avatar's source menu: 0 camera, 1 the device's images. */
    private static Intent pickSource(UserInfoActivity info, int which) {
        click(info, R.id.sdv_person);
        // Item 0 picks the camera and item 1 the album.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the started intent so the test can send the result back to that same request.
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    @Test
    public void savedNicknameGenderAndBirthdayReachTheServerAndTheTab() {
        StandInServer.User user = loggedIn("13800000001", "secret1");
        MainActivity main = UserFragmentTest.userTab();
        UserInfoActivity info = open(main);
        assertEquals("用户0001", ((EditText) info.findViewById(R.id.et_usrname)).getText().toString());

        ((EditText) info.findViewById(R.id.et_usrname)).setText("小红");
        click(info, R.id.rb_woman);
        click(info, R.id.tv_year_month_day);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero, so month 2 is March. The label then reads 1990-3-7, with no zero
        // padding.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-3-7", UserFragmentTest.text(info, R.id.tv_year_month_day));
        click(info, R.id.btn_save);
        waitForToast("保存成功！");

        assertEquals("小红", user.profile.get("nickName"));
        // The server holds gender as an integer, and choosing the woman button saves 2.
        assertEquals(2, user.profile.get("gender"));
        assertEquals("1990-3-7", user.profile.get("birthday"));
        // The tab, still open behind the editor, already shows the new name.
        assertEquals("小红", UserFragmentTest.text(main, R.id.tv_username));
        UserInfoActivity again = open(main);
        // A second editor reads the saved gender and birthday back.
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("1990-3-7", UserFragmentTest.text(again, R.id.tv_year_month_day));
    }

    @Test
    public void avatarFromTheCameraOrTheDevicesImagesIsUploadedAndShown() throws Exception {
        StandInServer.User user = loggedIn("13800000001", "secret1");
        // Both permissions are granted before the editor opens and before the camera item is
        // picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = UserFragmentTest.userTab();
        UserInfoActivity info = open(main);

        // The camera app writes the picture to the file behind the shared uri, then answers OK.
        Intent camera = pickSource(info, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri's path starts with /external/. The rest of that path names the file under
        // external storage, which is where the test writes the photo in place of a camera.
        assertTrue(output.getPath().startsWith("/external/"));
        writeJpeg(new FileOutputStream(new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length()))), Color.BLUE);
        // The result is RESULT_OK with no data intent, because the image is already in the file
        // named by EXTRA_OUTPUT.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        waitForToast("保存成功！");
        String head = (String) user.profile.get("headPic");
        // The uploaded avatar's URL lies under the server's /files/ path, and the same URL must
        // appear in the server profile, the stored user and the editor's avatar.
        assertTrue(head.startsWith(server.url() + "/files/"));
        assertEquals(head, Util.getCurrentUser().getHeadpic());
        assertTrue(((SimpleDraweeView) info.findViewById(R.id.sdv_person)).getController().toString().contains(head));

        Pictures.image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        writeJpeg(new FileOutputStream(Pictures.image), Color.GREEN);
        // Registering Pictures under MediaStore.AUTHORITY makes media queries from the album
        // screen reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Intent album = pickSource(info, 1);
        assertEquals(SelectPhotoActivity.class.getName(), album.getComponent().getClassName());
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, album).setup().get();
        GridView grid = select.findViewById(R.id.gv_photo);
        // Tapping grid position 0 chooses the only listed picture and sets the album screen's
        // result.
        grid.performItemClick(null, 0, 0);
        shadowOf(info).receiveResult(album, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Waits for the second upload: the server's headPic must differ from the camera one and
        // match the stored user.
        waitFor(() -> !head.equals(user.profile.get("headPic")) && user.profile.get("headPic").equals(Util.getCurrentUser().getHeadpic()));
        // The tab's avatar shows the album image's URL as well.
        assertTrue(UserFragmentTest.pic(main).contains((String) user.profile.get("headPic")));
    }
}
