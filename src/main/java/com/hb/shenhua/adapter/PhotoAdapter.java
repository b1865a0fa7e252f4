package com.hb.shenhua.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.CommonAdapter;
import com.hb.shenhua.util.ViewHolder;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.List;

public class PhotoAdapter extends CommonAdapter<String> {

    /**
     * Joined with each item name to form both the file path for the size check and the URI used as
     * the selection key.
     */
    private String mDirPath;
    Context context;
    /**
     * Upper limit on how many URIs the shared selection list may hold.
     */
    private int shu;
    public  MyApplication application;
    public PhotoAdapter(Context context, List<String> mDatas, int itemLayoutId, String dirPath, int shu) {
        super(context, mDatas, itemLayoutId);
        this.mDirPath = dirPath;
        this.context = context;
        this.shu = shu;
        application = (MyApplication) context.getApplicationContext();
    }

    @Override
    public void convert(  ViewHolder helper, final String item) {
        // 设置no_pic
        helper.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
        // 设置no_selected
        helper.setImageResource(R.id.id_item_select,R.drawable.picture_unselected);
        Log.e("mDirPath", "====" + mDirPath);

        Log.e("item","===="+item);
        // 设置图片
        helper.setImageByUrl(context,R.id.id_item_image,"file:///"+mDirPath + "/" + item);

        final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);
        final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);
        // Cells are recycled, so the darkening is cleared first and put back below only when this
        // item is selected.
        mImageView.setColorFilter(null);
        // This string form is the key stored in mSelectedImage, so every lookup must build the URI
        // exactly this way.
        final Uri    newUri = Uri.parse("file:///"+ mDirPath + "/" + item);
        // 设置ImageView的点击事件
        mImageView.setOnClickListener(new View.OnClickListener() {
            // 选择，则将图片变暗，反之则反之
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                // This is the image file's size in MB, kept fractional for the check below.
                double   Mbate=new File(mDirPath + "/" + item).length()/1024.0/1024.0;
                // US symbols force a "." decimal point so Double.valueOf can parse the text back;
                // rounding to two places means 2.004 MB becomes 2.00 and passes, while 2.006 MB
                // becomes 2.01 and is rejected.
                DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                Double  n = Double.valueOf( df.format(Mbate));
                Log.v("num","========="+n);
                if(n>2){
                    Toast.makeText(context,"该图片大于2M,请重新选择！",Toast.LENGTH_SHORT).show();

                }else {

                    // 已经选择过该图片
                    if (MyApplication.mSelectedImage.contains(String.valueOf(newUri))) {

                        MyApplication.mSelectedImage.remove(String.valueOf(newUri));
                        mSelect.setImageResource(R.drawable.picture_unselected);
                        mImageView.setColorFilter(null);
                    } else
                    // 未选择该图片
                    {

                        // When the list already holds shu entries the click does nothing and shows
                        // no message.
                        if (MyApplication.mSelectedImage.size() < shu) {

                            MyApplication.mSelectedImage.add(String.valueOf(newUri));
                            mSelect.setImageResource(R.drawable.pictures_selected);
                            // A semi-transparent black overlay marks the image as selected.
                            mImageView.setColorFilter(Color.parseColor("#77000000"));

                        }

                    }
                }
            }
        });
        /**
         * 已经选择过的图片，显示出选择过的效果
         */
        if (MyApplication.mSelectedImage.contains(String.valueOf(newUri))) {
            mSelect.setImageResource(R.drawable.pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }


    }

    /**
     * KitKat and later report the allocation size, which can exceed the pixel size for a reused
     * bitmap; Honeycomb MR1 uses getByteCount; older versions compute row bytes times height.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int getBitmapSize(Bitmap bitmap){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
