package com.zalmevik.qdbusoffice.activity;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.FeedBInfo;
import com.zalmevik.qdbusoffice.util.MyGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Feedback screen. Sends typed text with a chosen type, lists earlier feedback, and collects up to
 * 8 photos from the camera.
 */
public class BusStatusActivity extends AbActivity {
    EditText contentInput;
    private Button searchButton;
    private AbHttpUtil httpUtil = null;
    private Spinner statusSpinner;
    String feedbackType;
    //标识ListView数据
    List<FeedBInfo> feedbacks = new ArrayList<FeedBInfo>();
    private int pageSize = 100;
    private MyApplication application;
    private int currentPage = 0;
    private DialogFragment dialog = null;
    private Map<String, Object> params = new HashMap<String, Object>();
    String content = "";
    String responseText;
    MyGridView imageGrid;

    DisplayImageOptions displayOptions;
    ImageLoader imageLoader = ImageLoader.getInstance();
    ImageGridAdapter imageAdapter;

    private void initViews() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_no)
                .showImageForEmptyUri(R.drawable.image_error)
                .showImageOnFail(R.drawable.image_error)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();//构建完成
        feedbackLayout = (LinearLayout) findViewById(R.id.feedbackinfos);
        application = (MyApplication) getApplicationContext();
        String s = Environment.getExternalStorageDirectory().getAbsolutePath();
        System.out.println("得到的图片路径:::::" + s);
        //初始化Http对象
        httpUtil = AbHttpUtil.getInstance(this);
        // Timeout in milliseconds: 10 seconds.
        httpUtil.setTimeout(10000);

        contentInput = (EditText) findViewById(R.id.edittext_textchange_layout_txtInput);
        searchButton = (Button) findViewById(R.id.search_button);
        statusSpinner = (Spinner) findViewById(R.id.busStatus_spinner);
        String[] items = getResources().getStringArray(R.array.feedbackspinner);
        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        statusSpinner.setAdapter(spAdapter);
        statusSpinner.setOnItemSelectedListener(new FeedbackTypeSelectListener(this, items));
        searchButton.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    final void submitFeedback() {
        // Every query value is URL-encoded as UTF-8. String.valueOf turns a null driver name or
        // type into the text "null". ParentID is always 0.
        String url = "http://203.0.113.10:1001/OfficeServiceQ/FeedBackInfoNP/?EmpID=" + encodeParam(String.valueOf(application.driverName)) + "&Content=" + encodeParam(contentInput.getText().toString().trim()) + "&pType=" + encodeParam(String.valueOf(feedbackType)) + "&ParentID=0";
        System.out.println(url);
        httpUtil.get(url, new FeedbackSubmitResponseListener(this));//得到响应的结果之后，调用回调函数。
    }

    final void loadFeedbackList() {
        String s = "http://203.0.113.10:1001/OfficeServiceQ/Query_FeedBackInfoNP/?EmpID=" + encodeParam(String.valueOf(application.driverName));
        System.out.println(s);
        httpUtil.get(s, new FeedbackListResponseListener(this));
    }

    /**
     * UTF-8 is always supported, so the checked exception is only rethrown as an unchecked one.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    Handler resultHandler = new ResultHandler(this);

    LinearLayout feedbackLayout;


    /**
     * Writes a JPEG at quality 75 to the external storage root. The name is a UUID without
     * hyphens: 32 hex digits plus ".jpg". Returns null if any step throws.
     */
    public String saveBitmap(Bitmap mBitmap) {
        String imageName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        String path = Environment.getExternalStorageDirectory() + File.separator + imageName;
        System.out.println("得得得得得得path" + path);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(path);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, outStream);
            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
                new File(path).delete();
            }
            return null;
        }

        return path;
    }


    public void initGrid() {
        imageGrid = (MyGridView) findViewById(R.id.noScrollgridview);
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //设置GridView的选择器为背景色透明，使其不显示任何颜色
        imageAdapter = new ImageGridAdapter(this, BusStatusActivity.this);
        imageAdapter.refresh();
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new GridItemListener(this));
    }

    private String photoFilePath = "";

    /**
     * The camera writes its full-size image to a file named after the current milliseconds. The
     * path is kept in photoFilePath for onActivityResult, and request code 0 ties the two
     * together.
     */
    public void takePhoto() {
        System.out.println("进来photo方法了");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String photoName = String.valueOf(System.currentTimeMillis()) + ".jpg";

        File file = new File(Environment.getExternalStorageDirectory(), photoName);

        photoFilePath = file.getPath();

        System.out.println("得到的path地址是" + photoFilePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, 0);

    }

    //重写返回键的操作
    public void ib_left_OnClick(View v) {
        // Empties the shared static photo state before closing, so the next visit starts with no
        // pictures.
        try {
            BitmapUtils.bitmaps.clear();
            BitmapUtils.paths.clear();
            BitmapUtils.loadCount = 0;
            ImageSaver.clear();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {//当requestCode为0时则为相机返回的结果
            case 0:
                System.out.println("进来回调了");

                // A new photo is accepted only while fewer than 8 are held.
                if (BitmapUtils.paths.size() < 8 && resultCode == RESULT_OK) {//判断是否点击了返回了，resultCode为-1说明点击了确定，为0则说明点击了返回
                    try {
                        // The shot is downsampled toward 690x960 and stored again as a compressed
                        // copy. The camera's original file is then deleted.
                        Bitmap bm = BitmapUtils.decodeSampledBitmap(photoFilePath, 690, 960);
                        String path = saveBitmap(bm);
                        if (path != null) {
                            BitmapUtils.paths.add(path);
                        }
                        // The grid decodes the new path (onRestart ran before this result).
                        imageAdapter.refresh();
                        File tempfile = new File(photoFilePath);
                        if (tempfile != null) {
                            tempfile.delete();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFilePath", photoFilePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null
                && savedInstanceState.getString("photoFilePath") != null) {
            photoFilePath = savedInstanceState.getString("photoFilePath");
        }
        setContentView(R.layout.bus_status_feedback_layout);
        initViews();
        initGrid();
        loadFeedbackList();
    }

    @Override
    protected void onRestart() {
        // Refreshes the grid when returning from another screen, because the photo list may have
        // changed there.
        imageAdapter.refresh();
        super.onRestart();
    }
}
