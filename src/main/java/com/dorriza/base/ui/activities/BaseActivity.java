/*
 * Supplies the common shell for the app's screens: onCreate binds a base layout holding a
 * navigation bar, a loading indicator and a click handler, then hands its content container to the
 * subclass's onCreateContent. The NavigationBar model survives recreation by being wrapped with
 * Parceler into the saved state and unwrapped before binding. Touch dispatch hides the soft
 * keyboard when a release lands outside the focused EditText. Permission and activity results are
 * routed to overridable granted, denied and OK hooks.
 */
package com.dorriza.base.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorriza.base.AppResources;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.databinding.BaseActivityBinding;
import com.dorriza.base.model.response.ApiResponse;
import com.dorriza.base.util.PermissionUtils;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.Loading;
import com.dorriza.base.viewmodel.NavigationBar;

import org.parceler.Parcels;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String NAV_BAR_KEY = "navigation_bar";
    /**
     * Replaced by restoreNavBar on recreation, which is why the binding is set up only after the
     * restore step.
     */
    private NavigationBar navBar = new NavigationBar();
    private Loading loading = new Loading();
    /**
     * Looked up in onCreate after the content view is set, so it is null before then; the touch
     * path checks for that.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved NavigationBar is restored and onInitView runs. On a fresh start
        // setupNavBar runs and the title then comes from getTitle2, so a title set in setupNavBar
        // is overwritten.
        if (savedInstanceState != null) {
            restoreNavBar(savedInstanceState);
            onInitView(savedInstanceState);
        } else {
            setupNavBar();
            getNavBar().title = getTitle2();
        }
        // The layout is bound only once navBar is final for this creation, so the view shows the
        // restored or freshly set up model.
        BaseActivityBinding binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_base);
        binding.setNavBar(navBar);
        binding.setLoading(loading);
        binding.setClickHandler(new ClickHandler());
        // Fetched before onCreateContent, so subclasses can call showKeyBorad from there.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        onCreateContent(binding.flContainer, savedInstanceState);
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected abstract void onCreateContent(ViewGroup container, Bundle savedInstanceState);

    protected abstract String getTitle2();

    protected void setupNavBar() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // NavigationBar must be a type Parceler can wrap; restoreNavBar reads the object back
        // under the same key.
        outState.putParcelable(NAV_BAR_KEY, Parcels.wrap(navBar));
        super.onSaveInstanceState(outState);
    }

    private void restoreNavBar(Bundle savedInstanceState) {
        navBar = (NavigationBar) Parcels.unwrap(savedInstanceState.getParcelable(NAV_BAR_KEY));
    }

    /**
     * The default left-button action closes the screen, while onClickRightButton does nothing
     * unless it is overridden.
     */
    public void onClickLeftButton(View view) {
        finish();
    }

    public void onClickRightButton(View view) {

    }

    protected void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * Only gates the keyboard-hiding branch; when false, every event still reaches
     * super.dispatchTouchEvent.
     */
    private boolean touchEnabled = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            // Every action except a release goes straight to the window and then to onTouchEvent,
            // without passing through super.dispatchTouchEvent.
            if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_POINTER_UP) {
                if (getWindow().superDispatchTouchEvent(event)) {
                    return true;
                }
                return onTouchEvent(event);
            }
            // On a release, the keyboard is hidden if the focused view is an EditText and the
            // release falls outside it. The event is then dispatched normally.
            View v = getCurrentFocus();
            if (v != null) {
                if (isShouldHideInput(v, event)) {
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Set on the binding so that the layout's button clicks reach the overridable
     * onClickLeftButton and onClickRightButton.
     */
    public class ClickHandler {
        public void onLeftClick(View view) {
            onClickLeftButton(view);
        }

        public void onRightClick(View view) {
            onClickRightButton(view);
        }
    }

    protected String[] getPermissions() {
        return new String[0];
    }

    public boolean hasPermission() {
        String[] permissions = getPermissions();
        // A null or empty array from getPermissions counts as granted.
        if (permissions != null && permissions.length > 0) {
            return hasPermission(permissions);
        }
        return true;

    }

    public boolean hasPermission(String[] permissions) {
        return PermissionUtils.hasPermissions(this, permissions);
    }

    protected void requestPermissions(int requestCode) {
        PermissionUtils.requestPermissions(this, requestCode, getPermissions());
    }

    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single verification result picks one of the two hooks, and both hooks receive the raw
        // arrays unchanged.
        if (PermissionUtils.verifyPermissions(permissions, grantResults)) {
            onPermissionsGranted(requestCode, permissions, grantResults);
        } else {
            onPermissionsDenied(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without an Intent, never reaches onActivityResultOk, which is
        // why that hook can take its data as non-null.
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            onActivityResultOk(requestCode, data);
        }
    }

    protected void onActivityResultOk(int requestCode, @NonNull Intent data) {

    }

    public boolean hasError(ApiResponse response) {
        return ServiceFactory.checkResponse(this, response);
    }

    public void showError(ApiError error) {
        ServiceFactory.showError(this, error);
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void showLoading() {
        loading.show();
    }

    public void hideLoading() {
        loading.hide();
    }

    public boolean isShowLoading() {
        return loading.showLoading.get();
    }

    /**
     * The bounds checks use strict inequalities, so a touch exactly on an edge counts as outside.
     * Example: an EditText at window position (40, 200) sized 300 by 60 spans x 40 to 340 and y
     * 200 to 260. A release at (100, 230) returns false and keeps the keyboard, while one at (100,
     * 300) returns true. A focused view that is not an EditText always returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l); //获取相对窗口坐标
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    public void showKeyBorad(EditText editText) {
        showKeyBorad(editText, 0);
    }

    public void showKeyBorad(final EditText editText, final int delay) {
        // The Handler uses the calling thread's Looper, so this must be called from a thread that
        // has one. The delay is in milliseconds, and 0 still defers the focus request to a later
        // message.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, delay);

    }

    public NavigationBar getNavBar() {
        return navBar;
    }


}
