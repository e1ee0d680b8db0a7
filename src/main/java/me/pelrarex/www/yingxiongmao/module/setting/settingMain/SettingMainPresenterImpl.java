/*
 * Turns settings-row taps into navigation and dialogs on the parent SettingView. It also drives
 * toolbar and back handling on the MainView host. Both are reached through the SettingMainView
 * passed to the constructor. Clearing the cache goes through a confirmation dialog whose listener
 * calls this presenter's VideoCacheCleaner. Version update shows one of two dialogs, depending on
 * the application model. onCreate must run after the view exists, because it configures the host
 * toolbar and registers this object as the back-press listener.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.module.main.BackPressListener;

public class SettingMainPresenterImpl extends BasePresenter implements BackPressListener, SettingMainPresenter {
    /**
     * Package-private so the dialog listeners can reach the host through it.
     */
    SettingMainView view;
    /**
     * Package-private; ClearCacheDialogListener calls it when the user confirms.
     */
    VideoCacheCleaner cleaner;

    public SettingMainPresenterImpl(SettingMainView view) {
        this.view = view;
        this.cleaner = new VideoCacheCleanerImpl();
    }

    @Override
    public void onAboutClicked() {
        view.getSettingView().navigateToAbout("http://www.appsite.example/app/about/", "关于");
    }

    @Override
    public void onClearCacheClicked() {
        // Nothing is deleted here; deletion waits for the dialog's positive button.
        view.getSettingView().showClearCacheDialog("清理缓存", "确认要清理本地的图片和视频缓存？",
                "清理", "取消", new ClearCacheDialogListener(this));
    }

    @Override
    public void onFeedbackClicked() {
        view.getSettingView().navigateToFeedback("http://www.appsite.example/app/feedback/", "用户反馈");
    }

    @Override
    public void onPrivacyTermClicked() {
        view.getSettingView().navigateToPrivacyTerm("http://www.appsite.example/app/privacy/", "隐私条款");
    }

    @Override
    public void onServiceTermClicked() {
        view.getSettingView().navigateToServiceTerm("http://www.appsite.example/app/terms/", "服务条款");
    }

    @Override
    public void onVersionUpdateClicked() {
        IApplicationModel model = view.getMainView().getApplicationModel();
        // The update dialog needs a non-null model and a current version above zero. For example,
        // a current version of 3 appends the model's version string to the message. A null model
        // or a version of 0 or less shows the already-latest dialog instead.
        if (model != null && model.getApplicationBean().getCurrentVersion() > 0) {
            view.getSettingView().showVersionUpdateDialog("版本更新", "发现更新版本" + model.getApplicationBean()
                    .getVersionString(), "更新", "取消", new VersionUpdateDialogListener(this));
        } else {
            view.getSettingView().showVersionUpdateDialog("版本更新", "当前已经是最新版本v1.0", "确定", "取消", new ConfirmDialogListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back and the toolbar home arrow both end up in onOptionBackSelected.
        onOptionBackSelected();
    }

    @Override
    public boolean onOptionBackSelected() {
        // Marks home as checked, then navigates there; the event is always reported as handled.
        view.getMainView().checkHomeMenu();
        view.getMainView().navigateToHome();
        return true;
    }

    @Override
    public void onCreate() {
        // The view's content setup runs before the host toolbar is configured.
        view.initContentView();

        view.setHasOptionsMenu();
        view.getMainView().setBackIndicator();
        view.getMainView().enableHome();
        view.getMainView().setTitle(view.getMainView().getSettingMenuText());
        // Registers this presenter so the host can route back presses to onBackPressed.
        view.getMainView().setOnBackPressListener(this);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
