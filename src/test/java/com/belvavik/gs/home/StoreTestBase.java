package com.belvavik.gs.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.SelectPhotoActivity;
import com.interheart.hlgy.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the store-application tests: the device's images, the tabs, the pickers of a form. */
public abstract class StoreTestBase extends AppTestBase {

    /** The device's MediaStore images: one row per inserted JPEG file, newest first. */
    public static class DeviceImages extends ContentProvider {
        static final List<String> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String last = uri.getLastPathSegment();
            for (int i = files.size(); i > 0; i--) {
                if (!last.matches("\\d+") || Integer.parseInt(last) == i) {
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < row.length; c++) row[c] = projection[c].equals(MediaStore.Images.Media.DATA) ? files.get(i - 1) : i;
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.add(values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    protected StandInServer.User user;

    @Before
    public void deviceAndUser() {
        DeviceImages.files.clear();
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user = loggedIn("13800000001", "secret1");
    }

    /** The camera's file is shared through the FileProvider: on a device the public Pictures folder lies under the
     * external storage root, and the provider's roots are read afresh for this test's folders. */
    @Before
    public void cameraFolder() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static void jpeg(OutputStream out) throws Exception {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** A picture on the device, listed by MediaStore. */
    protected Uri deviceImage(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".jpg");
        jpeg(new FileOutputStream(file));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the screen; it is closed at the end of the test, as leaving the app closes it. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    protected MainActivity main() {
        return open(MainActivity.class, null);
    }

    /** The screen the last click of the activity started. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** A new form, opened from the home tab's entry as a person does. */
    protected AddInfoActivity newForm(int entryId) {
        MainActivity main = main();
        click(main, entryId);
        return next(main, AddInfoActivity.class);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a slot and picks "拍照" (item 0) or "从相册选择" (item 1); returns the screen it asked for. */
    protected static ShadowActivity.IntentForResult chooseSource(Activity form, int slotId, int item) {
        click(form, slotId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        shadowOf(form).getNextStartedActivity();
        return shadowOf(form).getNextStartedActivityForResult();
    }

    /** Takes a photo for the slot: the camera writes to the file it is handed. */
    protected static void takePhoto(Activity form, int slotId) throws Exception {
        ShadowActivity.IntentForResult camera = chooseSource(form, slotId, 0);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The provider's root "external" is the external storage folder.
        jpeg(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10))));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Picks the device images for the slot through SelectPhotoActivity. */
    protected static void pickImages(Activity form, int slotId, Uri... images) {
        ShadowActivity.IntentForResult pick = chooseSource(form, slotId, 1);
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        select(picker, images);
        if (pick.intent.getIntExtra("type", 0) == 1) click(picker, R.id.tv_right);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static void select(SelectPhotoActivity picker, Uri... images) {
        GridView grid = picker.findViewById(R.id.gv_photo);
        for (Uri image : images) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (grid.getItemAtPosition(i).equals(image)) grid.performItemClick(null, i, i);
            }
        }
    }

    /** The form's text fields, in the order of its checks, with good values. */
    static final Object[][] TEXTS = {
            {R.id.tv_company_name, "星河贸易有限公司"}, {R.id.et_linkman, "王五"}, {R.id.et_phone, "13900000002"},
            {R.id.et_email, "ww@example.com"}, {R.id.et_introduction, "日用品批发"}, {R.id.tv_amout_name, "王五"},
            {R.id.tv_bank_name, "工商银行"}, {R.id.tv_bank_number, "6222000011112222"}, {R.id.tv_store_address, "海淀路1号"},
            {R.id.tv_bank_tel, "13900000003"}, {R.id.tv_credit_code, "91110000MA01"}, {R.id.tv_company_nature, "民营"},
            {R.id.tv_company_legal, "赵六"}, {R.id.et_linkman_position, "经理"}, {R.id.et_postcode, "100080"},
            {R.id.et_mainbusiness, "日用品"}, {R.id.et_experience, "十年"}};

    /** A number the server was sent (Gson reads 1001 as 1001.0) as text. */
    protected static String id(Object number) {
        return String.valueOf(((Number) number).longValue());
    }

    protected static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Fills every field of a new form: area, texts, invoice type, and the slots' pictures (device images). */
    protected static void fill(Activity form, Uri licence, Uri front, Uri back, Uri account, Uri... others) {
        pickArea(form, "北京", "北京市", "海淀区");
        for (Object[] field : TEXTS) set(form, (Integer) field[0], (String) field[1]);
        click(form, R.id.tv_tickt_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickImages(form, R.id.sdv_pic, licence);
        pickImages(form, R.id.sdv_legal_z, front);
        pickImages(form, R.id.sdv_legal_f, back);
        if (account != null) pickImages(form, R.id.sdv_openacco, account);
        if (others.length > 0) pickImages(form, R.id.sdv_other, others);
    }

    /** The main screen with its store tab shown, as a tap on the tab does. */
    protected MainActivity storeTab() {
        MainActivity main = main();
        ((View) withText(main.getWindow().getDecorView(), "门店").getParent()).performClick();
        idle();
        return main;
    }

    /** Shows the store tab's page (0 drafts, 1 in review, 2 refused, 3 passed) and returns its view, laid out. */
    protected static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        idle();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        layout(page);
        return page;
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The rows the page's list holds. */
    protected static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.rcy_view)).getAdapter().getItemCount();
    }

    /** The row's view, laid out. */
    protected static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.rcy_view);
        list.scrollToPosition(position);
        layout(page);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the named province, city (and district) in the form's area picker and confirms. */
    protected static void pickArea(Activity form, String... names) {
        click(form, R.id.tv_store_city);
        View root = dialogView(ShadowDialog.getLatestDialog());
        List<ListView> lists = new ArrayList<>();
        listViews(root, lists);
        for (int i = 0; i < names.length; i++) {
            ListView list = lists.get(i);
            for (int p = 0; p < list.getCount(); p++) {
                if (names[i].equals(list.getItemAtPosition(p))) list.performItemClick(null, p, p);
            }
        }
        withText(root, "确定").performClick();
        idle();
    }

    static void listViews(View root, List<ListView> found) {
        if (root instanceof ListView) found.add((ListView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) listViews(((ViewGroup) root).getChildAt(i), found);
        }
    }

    /** The view with this text under the root, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View dialogView(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }
}
