/*
 * Connects IntelligentActivity's annotated view fields and its onClick handler to the inflated
 * views, and later undoes that. The constructor finds each id under the source view, casts it to
 * the field's type and stores it in the target. For each clickable view it also keeps a reference
 * and sets a DebouncingOnClickListener that forwards to target.onClick. unbind may run only once:
 * it nulls the target's view fields and removes each stored listener. img_main is the only bound
 * view with no click handler.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class IntelligentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private IntelligentActivity target;

  /**
   * Each refers to the same view stored in the matching target field and is kept so that unbind
   * can remove its listener.
   */
  private View headClickView;
  private View neckClickView;
  private View chestClickView;
  private View abdomenClickView;
  private View waistClickView;
  private View reproductiveClickView;
  private View hipClickView;
  private View leftLegClickView;
  private View rightLegClickView;
  private View rightArmClickView;
  private View leftArmClickView;
  private View imgPromptClickView;
  private View btnTurnClickView;
  private View iconManClickView;
  private View iconWomanClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, as in
   * onCreate where binding follows setContentView.
   */
  public IntelligentActivity_ViewBinding(IntelligentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentActivity_ViewBinding(final IntelligentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHeadView' and method 'onClick'");
    target.mHeadView = Utils.castView(view, R.id.head, "field 'mHeadView'", ImageView.class);
    headClickView = view;
    // Debouncing ignores a click that arrives while an earlier one is still being handled, so a
    // rapid double tap on any bound view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick tells the views apart by getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neck, "field 'mNeckView' and method 'onClick'");
    target.mNeckView = Utils.castView(view, R.id.neck, "field 'mNeckView'", ImageView.class);
    neckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest, "field 'mChestView' and method 'onClick'");
    target.mChestView = Utils.castView(view, R.id.chest, "field 'mChestView'", ImageView.class);
    chestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abdomen, "field 'mAbdomenView' and method 'onClick'");
    target.mAbdomenView = Utils.castView(view, R.id.abdomen, "field 'mAbdomenView'", ImageView.class);
    abdomenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waist, "field 'mWaistView' and method 'onClick'");
    target.mWaistView = Utils.castView(view, R.id.waist, "field 'mWaistView'", ImageView.class);
    waistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views follow the same pattern; only the id, field and stored reference differ.
    view = Utils.findRequiredView(source, R.id.reproductive, "field 'mReproductiveView' and method 'onClick'");
    target.mReproductiveView = Utils.castView(view, R.id.reproductive, "field 'mReproductiveView'", ImageView.class);
    reproductiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hip, "field 'mHipView' and method 'onClick'");
    target.mHipView = Utils.castView(view, R.id.hip, "field 'mHipView'", ImageView.class);
    hipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_leg, "field 'mLeftLegView' and method 'onClick'");
    target.mLeftLegView = Utils.castView(view, R.id.left_leg, "field 'mLeftLegView'", ImageView.class);
    leftLegClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_leg, "field 'mRightLegView' and method 'onClick'");
    target.mRightLegView = Utils.castView(view, R.id.right_leg, "field 'mRightLegView'", ImageView.class);
    rightLegClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arm, "field 'mRightArmView' and method 'onClick'");
    target.mRightArmView = Utils.castView(view, R.id.right_arm, "field 'mRightArmView'", ImageView.class);
    rightArmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_arm, "field 'mLeftArmView' and method 'onClick'");
    target.mLeftArmView = Utils.castView(view, R.id.left_arm, "field 'mLeftArmView'", ImageView.class);
    leftArmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_prompting, "field 'imgPrompt' and method 'onClick'");
    target.imgPrompt = Utils.castView(view, R.id.img_prompting, "field 'imgPrompt'", ImageView.class);
    imgPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and cast in one step, with no listener, since img_main is not in onClick's id list.
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'imgMain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_turn, "field 'btnTurn' and method 'onClick'");
    // Cast to Button to match the field; a different view class under this id fails here.
    target.btnTurn = Utils.castView(view, R.id.btn_turn, "field 'btnTurn'", Button.class);
    btnTurnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_man, "field 'icon_man' and method 'onClick'");
    target.icon_man = Utils.castView(view, R.id.icon_man, "field 'icon_man'", ImageView.class);
    iconManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view, so all fifteen click references are set once the constructor
    // returns.
    view = Utils.findRequiredView(source, R.id.icon_woman, "field 'icon_woman' and method 'onClick'");
    target.icon_woman = Utils.castView(view, R.id.icon_woman, "field 'icon_woman'", ImageView.class);
    iconWomanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentActivity target = this.target;
    // A second call throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that reads them after
    // unbind sees null.
    target.mHeadView = null;
    target.mNeckView = null;
    target.mChestView = null;
    target.mAbdomenView = null;
    target.mWaistView = null;
    target.mReproductiveView = null;
    target.mHipView = null;
    target.mLeftLegView = null;
    target.mRightLegView = null;
    target.mRightArmView = null;
    target.mLeftArmView = null;
    target.imgPrompt = null;
    target.imgMain = null;
    target.btnTurn = null;
    target.icon_man = null;
    target.icon_woman = null;

    // Removing the listeners stops later clicks from reaching onClick on an unbound activity;
    // these references cannot be null here, because the constructor throws on any missing view.
    headClickView.setOnClickListener(null);
    headClickView = null;
    neckClickView.setOnClickListener(null);
    neckClickView = null;
    chestClickView.setOnClickListener(null);
    chestClickView = null;
    abdomenClickView.setOnClickListener(null);
    abdomenClickView = null;
    waistClickView.setOnClickListener(null);
    waistClickView = null;
    reproductiveClickView.setOnClickListener(null);
    reproductiveClickView = null;
    hipClickView.setOnClickListener(null);
    hipClickView = null;
    leftLegClickView.setOnClickListener(null);
    leftLegClickView = null;
    rightLegClickView.setOnClickListener(null);
    rightLegClickView = null;
    rightArmClickView.setOnClickListener(null);
    rightArmClickView = null;
    leftArmClickView.setOnClickListener(null);
    leftArmClickView = null;
    imgPromptClickView.setOnClickListener(null);
    imgPromptClickView = null;
    btnTurnClickView.setOnClickListener(null);
    btnTurnClickView = null;
    iconManClickView.setOnClickListener(null);
    iconManClickView = null;
    iconWomanClickView.setOnClickListener(null);
    iconWomanClickView = null;
  }
}
