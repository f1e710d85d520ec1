/*
 * Shows the member's avatar, nickname and phone from MyInfoPost, and replaces the avatar through
 * three chained requests. A picture path from BasePictureActivity's camera or album flow reaches
 * resultPhotoPath, which uploads the file with UploadPicPost. The upload's file URL is handed to
 * MemberAvatarPost through its avatar field. A successful save stores that URL in preferences and
 * reruns MyInfoPost to redraw the screen. The three request objects are fields built once per
 * activity and reused for every change.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MemberAvatarPost;
import com.lanlavio.ljshop.conn.MyInfoPost;
import com.lanlavio.ljshop.conn.UploadPicPost;
import com.lanlavio.ljshop.dialog.HeadDialog;
import com.lanlavio.ljshop.entity.Info;

import java.io.File;

/**
 * Personal info: avatar, nickname and phone. Tapping the avatar offers camera or album through
 * HeadDialog; the picture comes back through resultPhotoPath, is uploaded and saved as the avatar.
 */
public class PersonalInfoActivity extends BasePictureActivity {

    private ImageView avatar;
    private TextView nickname;
    private TextView phone;

    /**
     * Fills the three views from info.result, with the default picture as both placeholder and
     * error image. It needs the views found in onCreate, which holds because the first execute is
     * the last step of onCreate.
     */
    private MyInfoPost myInfoPost = new MyInfoPost(new AsyCallBack<MyInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyInfoPost.Info info) throws Exception {
            GlideLoader.getInstance().get(context, info.result.avatar, avatar, R.mipmap.my_default_big, R.mipmap.my_default_big);
            nickname.setText(info.result.nickname);
            phone.setText(info.result.phone);
        }
    });

    /**
     * The message is shown whatever the code. Only code 0 saves the URL that uploadPicPost's
     * callback put in memberAvatarPost.avatar, and then reloads the info so the new avatar shows.
     */
    private MemberAvatarPost memberAvatarPost = new MemberAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                BaseApplication.basePreferences.saveAvatar(memberAvatarPost.avatar);
                myInfoPost.execute(context, false);
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // Code 0 passes info.fileurl on as the avatar to save. Any other code only shows the
            // message, and no save request is sent.
            if (info.code == 0) {
                memberAvatarPost.avatar = info.fileurl;
                memberAvatarPost.execute(context);
            } else {
                UtilToast.show(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        setTitleName(getString(R.string.personal_info));
        avatar = findViewById(R.id.personal_avatar);
        nickname = findViewById(R.id.personal_nickname);
        phone = findViewById(R.id.personal_phone);
        findViewById(R.id.personal_avatar_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HeadDialog(context) {
                    @Override
                    protected void onCamera() {
                        startCamera(avatar);
                    }

                    @Override
                    protected void onAlbum() {
                        startAlbum(avatar);
                    }
                }.show();
            }
        });
        myInfoPost.execute(this, false);
    }

    @Override
    protected void resultPhotoPath(ImageView target, String path) {
        // The request object is reused for every change, so picArr is cleared first and holds only
        // this picture.
        uploadPicPost.picArr.clear();
        uploadPicPost.picArr.add(new File(path));
        uploadPicPost.type = "avatar";
        uploadPicPost.execute(this);
    }
}
