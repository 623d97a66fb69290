/*
 * Shows a user's profile from the UserInfoBean passed in the intent and lets each field be edited.
 * Name, address and work unit go through a change screen whose result is handled in
 * onActivityResult. Sex is picked in a popup. Each edit writes into mUserInfo and sends the whole
 * object to updateUserInfo. The update_user_info event triggers a refetch, and the get_user_info
 * event redraws the screen. The photo path runs popup, permission request, annotated granted
 * callback, camera or picker, then startCrop and finally upload. The store holds the photo and
 * crop locations read at each of these steps.
 */
package com.torrivio.yzfyuser.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.permission.PermissionDenied;
import appframe.permission.PermissionDialog;
import appframe.permission.PermissionGranted;
import appframe.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MineActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.UserInfoBean;
import com.torrivio.yzfyuser.stores.MineStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CircleImage;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

public class MineInfoActivity extends BaseActivity<MineActionsCreator, MineStore> {
   @BindView(R.id.user_head)
   CircleImage mUserPhoto;
   @BindView(R.id.user_phone)
   TextView mUserPhone;
   @BindView(R.id.user_name)
   TextView mUserName;
   @BindView(R.id.user_sex)
   TextView mUserSex;
   @BindView(R.id.user_address)
   TextView mUserAddress;
   @BindView(R.id.user_office)
   TextView mUserOffice;
   String head_pic;
   /**
    * The one object every edit changes and sends in full; it is swapped for the store's copy when
    * get_user_info brings a non-null result.
    */
   UserInfoBean mUserInfo;
   /**
    * Whichever popup was created last, photo or sex; its click handlers and onPause dismiss it
    * through this field.
    */
   PopupWindow mPop;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_mine_info);
      ButterKnife.bind(this);
      HeaderBar headerBar=new HeaderBar(this);
      headerBar.setDefaultBackIcon();
      headerBar.setTitle(R.string.personal_info);
      // If the extra is absent, showUserInfo returns at once and the views keep their layout text.
      mUserInfo=(UserInfoBean)getIntent().getSerializableExtra("user_info");
      showUserInfo(mUserInfo);
   }
   @Override
   protected void onPause() {
      super.onPause();
      // Closes an open popup when the activity leaves the foreground.
      if(mPop!=null&&mPop.isShowing())
         mPop.dismiss();
   }
   @Override
   protected MineStore createStore(Dispatcher dispatcher) {
      return new MineStore(dispatcher);
   }
   @Override
   protected MineActionsCreator createAction(Dispatcher dispatcher) {
      return new MineActionsCreator(dispatcher);
   }
   @Subscribe
   protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
      String type = changeEvent.getEventType();
      switch (type) {
         case "request_start":
            showLoading();
            break;
         case "request_end":
            hideLoading();
            break;
         case "common_fail":
            // The failure event carries its message as a String, which is shown as a toast.
            showToast((String)changeEvent.getEventData());
            break;
         case "get_user_info":
            UserInfoBean latestUserInfo = mStore.getUserInfo();
            // A null result keeps the current mUserInfo and display unchanged.
            if(latestUserInfo!=null){
               mUserInfo =latestUserInfo;
               showUserInfo(latestUserInfo);
            }
            break;
         case "update_user_info":
            showToast("修改成功");
            // After a successful update the profile is fetched again, so the screen shows the
            // server's copy through the get_user_info case.
            mActions.getUserInfo();
            break;
         default:
            break;
      }
   }

   @OnClick({R.id.rl_user_head, R.id.rl_name, R.id.rl_sex, R.id.rl_addr,R.id.rl_work_office})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.rl_user_head:
            // Camera and album choices only request permissions; the work continues in the methods
            // annotated with request codes 1 and 3. The popup closes after any click inside it.
            mPop = PopWindowGenerator.createSelectPhotoPop(this, new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  switch (view.getId()) {
                     case R.id.photograph:
                        PermissionManager.requestCameraPermission(MineInfoActivity.this);
                        break;
                     case R.id.albums:
                        PermissionManager.requestExternalPermission(MineInfoActivity.this);
                        break;
                  }
                  mPop.dismiss();
               }
            });
            mPop.showAtLocation(mUserPhoto, Gravity.CENTER, 0, 0);
            break;
         case R.id.rl_name:
            // Name, address and work unit all open the same change screen with a title and the
            // current value; the request code tells onActivityResult which field to overwrite.
            Intent nameIntent=new Intent(this,MineInfoChangeActivity.class);
            nameIntent.putExtra("change_info_title","姓名");
            nameIntent.putExtra("change_info_origin",mUserInfo.user_nick);
            startActivityForResult(nameIntent,Constants.REQUEST_CODE_CHANGE_NAME);
            break;
         case R.id.rl_sex:
            // The currently shown sex text is passed to the popup, and choosing an option sends
            // the update at once with no separate confirm step.
            mPop = PopWindowGenerator.createSelectSexPop(this,mUserSex.getText().toString(), new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  switch (view.getId()) {
                     case R.id.tv_sex_man:
                        mUserInfo.sex="男";
                        mActions.updateUserInfo(mUserInfo);
                        break;
                     case R.id.tv_sex_woman:
                        mUserInfo.sex="女";
                        mActions.updateUserInfo(mUserInfo);
                        break;
                  }
                  mPop.dismiss();
               }
            });
            mPop.showAtLocation(mUserPhoto, Gravity.CENTER, 0, 0);
            break;
         case R.id.rl_addr:
            Intent addrIntent=new Intent(this,MineInfoChangeActivity.class);
            addrIntent.putExtra("change_info_title","地址");
            addrIntent.putExtra("change_info_origin",mUserInfo.addr);
            startActivityForResult(addrIntent,Constants.REQUEST_CODE_CHANGE_ADDR);
            break;
         case R.id.rl_work_office:
            Intent officeIntent=new Intent(this,MineInfoChangeActivity.class);
            officeIntent.putExtra("change_info_title","单位");
            officeIntent.putExtra("change_info_origin",mUserInfo.work_unit);
            startActivityForResult(officeIntent,Constants.REQUEST_CODE_CHANGE_OFFICE);
            break;
         default:
            break;
      }
   }
   /**
    * The parameter shadows the field of the same name. A null bean leaves the views untouched.
    * Glide's memory cache is cleared and both caches are skipped, so the head image is loaded
    * again each time. The phone row falls back to user_name, and the other rows fall back to a
    * fixed placeholder text when empty.
    */
   private void showUserInfo(UserInfoBean mUserInfo) {
      if(mUserInfo==null) return;
      Glide.get(this).clearMemory();
      Glide.with(this).load(mUserInfo.head_pic).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().placeholder(R.drawable.default_user_head_photo).into(mUserPhoto);
      mUserPhone.setText(TextUtils.isEmpty(mUserInfo.phone)?mUserInfo.user_name:mUserInfo.phone);
      mUserName.setText(TextUtils.isEmpty(mUserInfo.user_nick)?"暂未填写":mUserInfo.user_nick);
      mUserSex.setText(TextUtils.isEmpty(mUserInfo.sex)?"暂未填写":mUserInfo.sex);
      mUserAddress.setText(TextUtils.isEmpty(mUserInfo.addr)?"暂未填写":mUserInfo.addr);
      mUserOffice.setText(TextUtils.isEmpty(mUserInfo.work_unit)?"暂未填写":mUserInfo.work_unit);
   }
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // PermissionManager maps the request code to the methods annotated with PermissionGranted or
      // PermissionDenied below.
      PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
   }
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Cancelled or failed results return here, so super.onActivityResult only runs for
      // RESULT_OK.
      if (resultCode != Activity.RESULT_OK) {
         return;
      }
      switch (requestCode) {
         case Constants.REQUEST_CODE_CAMERA:
            // The camera result's data is not read; the photo is taken from the save location the
            // store set up before the camera was launched.
            System.out.println("REQUEST_CODE_CAMERA getCameraPhotoSaveUri:"+mStore.getCameraPhotoSaveUri().toString());
            startCrop(mStore.getCameraPhotoSaveUri());
            break;
         case Constants.REQUEST_CODE_LOCAL_IMAGE:
            Uri uri = data.getData();
            System.out.println("REQUEST_CODE_LOCAL_IMAGE uri:"+uri.toString());
            String[] filePathColumn = {android.provider.MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
            // The file path found here is only printed; cropping uses the content uri either way.
            if (cursor.moveToFirst()) {   //防止没有找到
               int columnIndex = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);
               String pic_paths = cursor.getString(columnIndex);
               System.out.println("REQUEST_CODE_LOCAL_IMAGE path:"+pic_paths);
            }
            cursor.close();
            startCrop(uri);
            break;
         case Constants.REQUEST_CODE_LOCAL_IMAGE_AFTER_KIKAT:
            // On this route the picked uri goes straight to cropping with no path lookup.
            System.out.println("REQUEST_CODE_LOCAL_IMAGE_AFTER_KIKAT uri:"+data.getData().toString());
            startCrop(data.getData());
            break;
         case Constants.REQUEST_CODE_CROP:
            System.out.println("REQUEST_CODE_CROP getCropPhotoSavePath:"+mStore.getCropPhotoSavePath());
            // The crop output path from the store becomes head_pic and is uploaded; the display
            // changes only after a later get_user_info event.
            mUserInfo.head_pic =mStore.getCropPhotoSavePath();
            mActions.uploadNewHeader(mUserInfo.head_pic);
            break;
         case Constants.REQUEST_CODE_CHANGE_NAME:
            // The change screen returns its new value in the change_info_new extra, which
            // overwrites the field before the full update is sent.
            mUserInfo.user_nick = data.getStringExtra("change_info_new");
            mActions.updateUserInfo(mUserInfo);
            break;
         case Constants.REQUEST_CODE_CHANGE_ADDR:
            mUserInfo.addr = data.getStringExtra("change_info_new");
            mActions.updateUserInfo(mUserInfo);
            break;
         case Constants.REQUEST_CODE_CHANGE_OFFICE:
            mUserInfo.work_unit = data.getStringExtra("change_info_new");
            mActions.updateUserInfo(mUserInfo);
            break;
         default:
            break;
      }
      super.onActivityResult(requestCode, resultCode, data);
   }
   /**
    * Starts the system crop action on the given image with a 1:1 aspect and 100 by 100 output. The
    * result is written to the store's crop uri and comes back to onActivityResult under
    * REQUEST_CODE_CROP.
    */
   public void startCrop(Uri uri) {
      Intent intent = new Intent("com.android.camera.action.CROP");
      intent.setDataAndType(uri, "image/*");
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, mStore.getCropSaveUri());
      System.out.println("startCrop getCropSaveUri:"+mStore.getCropSaveUri());
      intent.putExtra("crop", "true");
      intent.putExtra("aspectX", 1);
      intent.putExtra("aspectY", 1);
      intent.putExtra("outputX", 100);
      intent.putExtra("outputY", 100);
      intent.putExtra("scale", true);
      intent.putExtra("scaleUpIfNeeded", true);
      startActivityForResult(intent, Constants.REQUEST_CODE_CROP);
   }
   @PermissionGranted(requestCode = 1)
   public void cameraPermissionGranted() {
      System.out.println("cameraPermissionGranted");
      // preparePhotoFile is called before the store's camera save uri is read, both here and later
      // in the REQUEST_CODE_CAMERA branch.
      mActions.preparePhotoFile(this);
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, mStore.getCameraPhotoSaveUri());
      startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA);
   }
   @PermissionDenied(requestCode = 1)
   public void cameraPermissionDenied() {
      // When camera permission is refused, a dialog points the user to the system settings instead
      // of opening the camera.
      new PermissionDialog(this, "相机权限未开启，请到设置-掌上示例医疗-权限管理中开启相机权限").show();
   }
   @PermissionGranted(requestCode = 3)
   public void externalPermissionGranted() {
      System.out.println("externalPermissionGranted");
      // This also runs preparePhotoFile before picking, the same as the camera route, so the
      // store's file locations are set before the crop step reads them.
      mActions.preparePhotoFile(this);
      {
         Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
         // Which request code is used decides which onActivityResult branch runs: 4 sends the
         // picked image to cropping, while 10 also looks up and prints its file path before cropping.
         if (Constants.sIsKitKatO) {
            startActivityForResult(intent, Constants.REQUEST_CODE_LOCAL_IMAGE_AFTER_KIKAT);
         } else {
            startActivityForResult(intent, Constants.REQUEST_CODE_LOCAL_IMAGE);
         }
      }
   }
   @PermissionDenied(requestCode = 3)
   public void externalPermissionDenied() {
      // When storage permission is refused, a dialog is shown and no picker is started.
      new PermissionDialog(this, "存储空间权限未开启，请到设置-掌上示例医疗-权限管理中开启存储空间权限").show();
   }
}
