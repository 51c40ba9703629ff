package com.belvavik.gs.home;

import android.Manifest;
import android.app.Activity;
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
import com.belvavik.gs.store.DraftFragment;
import com.interheart.hlgy.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the store-application tests: the device's images, the screens, the tabs, the form's pickers. */
public abstract class StoreTestBase extends AppTestBase {

    /** The device's MediaStore images: one row (_id, _data) per inserted JPEG file not deleted, newest first. */
    public static class DeviceImages extends ContentProvider {
        static final List<String> files = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String last = uri.getLastPathSegment();
            for (int i = files.size(); i > 0; i--) {
                if (files.get(i - 1) != null && (!last.matches("\\d+") || Integer.parseInt(last) == i)) {
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < row.length; c++) row[c] = projection[c].equals(MediaStore.Images.Media.DATA) ? files.get(i - 1) : i;
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values) {
            files.add(values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, files.size());
        }

        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /** The image leaves the device: its row is listed no more. */
        public int delete(Uri uri, String selection, String[] args) {
            files.set(Integer.parseInt(uri.getLastPathSegment()) - 1, null);
            return 1;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The form's text fields in the order of its checks: view, good value, key the server gets it under. */
    static final String[][] TEXTS = {{"tv_company_name", "星河贸易有限公司", "company"}, {"et_linkman", "王五", "linkmanName"},
            {"et_phone", "13900000002", "linkmanMobile"}, {"et_email", "ww@example.com", "email"},
            {"et_introduction", "日用品批发", "introduction"}, {"tv_amout_name", "王五", "cardHolder"},
            {"tv_bank_name", "工商银行", "ownBank"}, {"tv_bank_number", "6222000011112222", "cardNo"},
            {"tv_store_address", "海淀路1号", "cardAddress"}, {"tv_bank_tel", "13900000003", "cardMobile"},
            {"tv_credit_code", "91110000MA01", "orgNumber"}, {"tv_company_nature", "民营", "nature"},
            {"tv_company_legal", "赵六", "legalPerson"}, {"et_linkman_position", "经理", "linkmanPosition"},
            {"et_postcode", "100080", "postcode"}, {"et_mainbusiness", "日用品", "mainBusiness"}, {"et_experience", "十年", "experience"}};

    StandInServer.User user;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void deviceAndUser() throws Exception {
        DeviceImages.files.clear();
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The drafts page is one for the app's life; a main screen another test left open may still hold it.
        Field drafts = DraftFragment.class.getDeclaredField("instance");
        drafts.setAccessible(true);
        drafts.set(null, null);
        user = loggedIn("13800000001", "secret1");
    }

    /** Screens are closed at the end, as leaving the app closes them. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.interheart.hlgy");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A number the server was sent (Gson reads 1001 as 1001.0), as text. */
    static String number(Object value) {
        return String.valueOf(((Number) value).longValue());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void jpeg(OutputStream out) throws Exception {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** A picture on the device, listed by MediaStore. */
    Uri deviceImage(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".jpg");
        jpeg(new FileOutputStream(file));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen the last tap in the activity started. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** A new form, opened from the home tab's entry. */
    AddInfoActivity newForm(int entryId) {
        MainActivity main = open(MainActivity.class, null);
        click(main, entryId);
        return next(main, AddInfoActivity.class);
    }

    /** The main screen with its store tab shown, as a tap on the tab shows it. */
    MainActivity storeTab() {
        MainActivity main = open(MainActivity.class, null);
        ((View) find(main.getWindow().getDecorView(), TextView.class, "门店").get(0).getParent()).performClick();
        idle();
        return main;
    }

    /** Shows the store tab's page (0 drafts, 1 in review, 2 refused, 3 passed); returns its view. */
    static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.rcy_view)).getAdapter().getItemCount();
    }

    /** The row's view, scrolled to and laid out on a phone-sized page. */
    static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.rcy_view);
        list.scrollToPosition(position);
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The views of the type under the root, those with the text only when one is given. */
    @SuppressWarnings("unchecked")
    static <V extends View> List<V> find(View root, Class<V> type, String text) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) found.add((V) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), type, text));
        }
        return found;
    }

    /** Picks the named province, city (and district) in the form's area picker and confirms. */
    static void pickArea(Activity form, String... names) {
        click(form, R.id.tv_store_city);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> lists = find(root, ListView.class, null);
        for (int i = 0; i < names.length; i++) {
            for (int p = 0; p < lists.get(i).getCount(); p++) {
                if (names[i].equals(lists.get(i).getItemAtPosition(p))) lists.get(i).performItemClick(null, p, p);
            }
        }
        find(root, TextView.class, "确定").get(0).performClick();
        idle();
    }

    /** Taps the slot and picks "拍照" (0) or "从相册选择" (1); returns the screen asked for, if any. */
    static ShadowActivity.IntentForResult chooseSource(Activity form, int slotId, int item) {
        click(form, slotId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        shadowOf(form).getNextStartedActivity();
        return shadowOf(form).getNextStartedActivityForResult();
    }

    /** Takes a photo for the slot: the camera writes the file it is handed (root "external" of the FileProvider). */
    static void takePhoto(Activity form, int slotId) throws Exception {
        ShadowActivity.IntentForResult camera = chooseSource(form, slotId, 0);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10))));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Picks the device images for the slot through SelectPhotoActivity; returns the picker's intent. */
    static Intent pickImages(Activity form, int slotId, Uri... images) {
        ShadowActivity.IntentForResult pick = chooseSource(form, slotId, 1);
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        select(picker, images);
        if (pick.intent.getIntExtra("type", 0) == 1) click(picker, R.id.tv_right);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return pick.intent;
    }

    static void select(SelectPhotoActivity picker, Uri... images) {
        GridView grid = picker.findViewById(R.id.gv_photo);
        for (Uri image : images) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (grid.getItemAtPosition(i).equals(image)) grid.performItemClick(null, i, i);
            }
        }
    }

    /** Fills every field of a new form: area, texts, invoice type and the slots' pictures. */
    static void fill(Activity form, Uri licence, Uri front, Uri back, Uri account, Uri... others) {
        pickArea(form, "北京", "北京市", "海淀区");
        for (String[] field : TEXTS) set(form, id(field[0]), field[1]);
        click(form, R.id.tv_tickt_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickImages(form, R.id.sdv_pic, licence);
        pickImages(form, R.id.sdv_legal_z, front);
        pickImages(form, R.id.sdv_legal_f, back);
        if (account != null) pickImages(form, R.id.sdv_openacco, account);
        if (others.length > 0) pickImages(form, R.id.sdv_other, others);
    }
}
