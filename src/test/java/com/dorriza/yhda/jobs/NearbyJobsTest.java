/*
 * Drives the app's nearby tab and its store screens through Robolectric against the test server,
 * one test per job C1 to C10. Each test launches a screen, taps views the way a user would, then
 * either reads the next started intent or follows it into the next activity with the inherited
 * launch, follow and waitUntil helpers. It polls until the server's replies have filled the views.
 * The private helpers read list rows by asking the adapter for fresh views, so off-screen rows
 * count as well. KnownPlaceGeocoder and locateIn share a static city, which must be set before the
 * main screen starts.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.NerbyHeaderBinding;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.storage.SearchHistoryDao;
import com.dorriza.yhda.ui.activities.BannerDetailActivity;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayCodeActivity;
import com.dorriza.yhda.ui.activities.location.CityActivity;
import com.dorriza.yhda.ui.activities.search.SearchStoreActivity;
import com.dorriza.yhda.ui.activities.store.AllCommentsActivity;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;
import com.dorriza.yhda.ui.activities.store.StoreEnviromentActivity;
import com.dorriza.yhda.ui.activities.store.StoreNavActivity;
import com.dorriza.yhda.ui.activities.store.StoreSortActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.fragments.info.EnvironmentFragment;
import com.dorriza.yhda.ui.fragments.info.StoreSortFragment;
import com.dorriza.yhda.ui.fragments.tabs.NerbyFragment;
import com.dorriza.yhda.ui.nearby.TabPagerAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Jobs C1–C10: the nearby tab, its stores, their photos, reviews, pay code and navigation. */
public class NearbyJobsTest extends AppTestCase {

    // region C1 browse nearby stores

    @Test
    public void c1NearbyTabListsStoresAndOpensOne() throws Exception {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        ListView list = nearby.getListView();
        // Stores, banners and category labels arrive in separate replies, so the wait holds until
        // all three are present: ten rows on the first page, a banner adapter set and the four
        // category names shown.
        waitUntil("nearby stores, banners and categories", () -> rows(list).size() == 10 && bannerPager(nearby).getAdapter() != null
                && texts(nearby.getView()).containsAll(Arrays.asList("美食", "休闲娱乐", "丽人", "酒店住宿")));
        assertEquals(3, bannerPager(nearby).getAdapter().getCount());
        // Before any city is picked, the top bar shows 广州市.
        assertTrue(texts(nearby.getView()).contains("广州市"));

        // Scrolling to the end loads the second page.
        list.setSelection(list.getAdapter().getCount() - 1);
        // Lets the selection settle before the scroll is reported.
        idleFor(100);
        // The window reports the scroll when it draws, which the test's window never does.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(list.getViewTreeObserver());
        // Ten first-page rows plus two from the second page make twelve.
        waitUntil("second page", () -> rows(list).size() == 12);
        // The second page stays in the current city, so the Shenzhen store never appears among the
        // Guangzhou rows.
        assertFalse(String.join("|", rows(list)).contains("深圳湾咖啡"));

        StoreDetailActivity detail = openRow(main, list, "老广茶餐厅", StoreDetailActivity.class);
        waitUntil("store page", () -> texts(detail).contains("广州市天河区体育西路101号"));
    }

    // endregion

    // region C2 change the city

    @Test
    public void c2PickedCityIsSavedAndListsItsStores() {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        waitUntil("nearby stores", () -> rows(nearby.getListView()).size() == 10);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        tap(withText(topBar(nearby), "广州市"));
        // Robolectric records the picker request instead of running it. The test launches the
        // picker from that intent and later hands its result code and intent back with
        // receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), request.intent.getComponent().getClassName());
        CityActivity picker = launch(CityActivity.class, request.intent);
        waitUntil("hot cities", () -> texts(picker).containsAll(Arrays.asList("深圳市", "北京市", "上海市")));
        tap(picker, "深圳市");
        // Tapping a city finishes the picker at once, with its result already set.
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Shenzhen has exactly one store, so the list must shrink to that single row.
        waitUntil("shenzhen stores", () -> rows(nearby.getListView()).size() == 1
                && rows(nearby.getListView()).get(0).contains("深圳湾咖啡"));
        // The pick is stored as the user's city in LocationPrefs, and the top bar relabels to
        // match.
        assertEquals("深圳市", LocationPrefs.getMyCity(app));
        assertNotNull(withText(topBar(nearby), "深圳市"));
    }

    @Test
    @Config(shadows = KnownPlaceGeocoder.class)
    public void c2LocatedCityIsOfferedOnTheNearbyTab() {
        // Must run before launching the main screen, so the last known fix and the geocoder's city
        // are in place when the app looks them up.
        locateIn("深圳市");
        MainActivity main = launch(MainActivity.class);
        // The tab is opened only after the located city is stored, so the switch prompt can be
        // checked on opening it.
        waitUntil("location", () -> "深圳市".equals(LocationPrefs.getCurrentCity(app)));
        openNearby(main);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("检测到您当前的位置为 深圳市 是否切换到当前位置"));
        // The positive button accepts the switch to the located city.
        tap(((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE));

        NerbyFragment nearby = nearby(main);
        waitUntil("shenzhen stores", () -> String.join("|", rows(nearby.getListView())).contains("深圳湾咖啡"));
        assertEquals("深圳市", LocationPrefs.getMyCity(app));

        // The picker shows the located city too.
        CityActivity picker = launch(CityActivity.class);
        // The located city must be the text right after the 当前定位城市 heading. For example, a heading
        // at index 4 means 深圳市 at index 5.
        waitUntil("located city", () -> texts(picker).indexOf("深圳市") == texts(picker).indexOf("当前定位城市") + 1);
    }

    // endregion

    // region C3 open a banner

    @Test
    public void c3ArticleBannerShowsItsDetail() {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        waitUntil("banners", () -> bannerPager(nearby).getAdapter() != null && bannerPager(nearby).getAdapter().getCount() == 3);
        // Index 0 is the banner that opens an article detail.
        tapBanner(nearby, 0);
        BannerDetailActivity detail = follow(main, BannerDetailActivity.class);
        waitUntil("banner detail", () -> texts(detail).contains("周边商家满减活动"));
    }

    @Test
    public void c3LinkAndStoreBannersOpenTheirPages() {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        waitUntil("banners", () -> bannerPager(nearby).getAdapter() != null && bannerPager(nearby).getAdapter().getCount() == 3);
        tapBanner(nearby, 1);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Index 1 is a link banner: it starts WebActivity with the server's h5/activity address in
        // its LINK extra, rather than opening a page in place.
        assertEquals(server.url() + "h5/activity", web.getStringExtra("LINK"));

        // Index 2 is a store banner, which opens the store page of 老广茶餐厅.
        tapBanner(nearby, 2);
        StoreDetailActivity store = follow(main, StoreDetailActivity.class);
        waitUntil("store from banner", () -> texts(store).contains("老广茶餐厅"));
    }

    // endregion

    // region C4 a category's stores with a sort

    @Test
    public void c4CategoryListsItsStoresInTheChosenSort() {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        ViewGroup services = nearby.getView().findViewById(R.id.vpService);
        // The header's binding gives access to its data handler, so the wait can check that the
        // categories list itself has loaded, not only that grid pages exist.
        NerbyHeaderBinding header = DataBindingUtil.findBinding(services);
        waitUntil("categories", () -> services.getChildCount() > 0 && !header.getDataHandler().categories.isEmpty());
        // The first cell of the first grid page is 美食; tapping it opens the sort screen with that
        // category's tab selected.
        tapItem((GridView) services.getChildAt(0), 0);
        StoreSortActivity sort = follow(main, StoreSortActivity.class);
        assertTrue(texts(sort).containsAll(Arrays.asList("美食", "休闲娱乐", "运动健身", "亲子")));
        TabLayout tabs = sort.findViewById(R.id.tabLayout);
        assertEquals("美食", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // Reads the fragment under the selected tab, so this list belongs to 美食.
        ListView list = sortPage(sort).getListView();
        waitUntil("food stores", () -> rows(list).size() == 5);
        assertTrue(rows(list).get(0).contains("肠粉世家"));

        tap(sort, "筛选");
        tap(sort, "人气优先");
        // Choosing 人气优先 reloads the same five stores in a new order, so the first row changes from
        // 肠粉世家 to 老广茶餐厅 and the sort value becomes 1.
        waitUntil("by reviews", () -> rows(list).size() == 5 && rows(list).get(0).contains("老广茶餐厅"));
        assertEquals(1, sort.getSort());
    }

    @Test
    public void c4WithoutACategoryAsksForOne() {
        // Launched with no category in its intent, the screen only toasts.
        launch(StoreSortActivity.class);
        waitForToast("请选择分类");
    }

    // endregion

    // region C5 search stores

    @Test
    public void c5SearchByHotKeywordAndByTyping() {
        MainActivity main = launch(MainActivity.class);
        NerbyFragment nearby = openNearby(main);
        // The top bar's children are the city, the notice icon and the search box, so index 2 is
        // the search box.
        tap(((ViewGroup) topBar(nearby)).getChildAt(2));
        SearchStoreActivity search = follow(main, SearchStoreActivity.class);
        waitUntil("hot keywords", () -> texts(search).containsAll(Arrays.asList("火锅", "茶餐厅", "KTV")));

        // The hot grid's items are the keyword strings themselves.
        assertEquals("火锅", search.binding.hotGrid.getAdapter().getItem(0));
        tapItem(search.binding.hotGrid, 0);
        waitUntil("hot pot stores", () -> rows(search.getListView()).size() == 2);
        assertTrue(String.join("|", rows(search.getListView())).contains("川味火锅"));

        EditText box = withHint(search, "搜索店铺");
        type(box, "咖啡");
        // Simulates the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed search is limited to the current city, Guangzhou, so only 咖啡时光 matches.
        waitUntil("coffee in this city", () -> rows(search.getListView()).size() == 1
                && rows(search.getListView()).get(0).contains("咖啡时光"));
        // Both the tapped and the typed keyword are saved; comparing them as sets ignores their
        // order.
        assertEquals(new HashSet<>(Arrays.asList("咖啡", "火锅")), new HashSet<>(SearchHistoryDao.getInstance(app).getHistory()));

        StoreDetailActivity detail = openRow(search, search.getListView(), "咖啡时光", StoreDetailActivity.class);
        waitUntil("store page", () -> texts(detail).contains("咖啡时光"));
    }

    @Test
    public void c5HistoryIsShownAndCleared() {
        SearchHistoryDao history = SearchHistoryDao.getInstance(app);
        history.addKeyword("烧鹅");
        history.addKeyword("早茶");
        // History is seeded before launch, so the page shows it as soon as it opens; the CITY
        // extra sets the city the search runs in.
        SearchStoreActivity search = launch(SearchStoreActivity.class, new Intent(app, SearchStoreActivity.class).putExtra("CITY", "广州市"));
        assertTrue(texts(search).containsAll(Arrays.asList("搜索历史", "烧鹅", "早茶")));

        // An empty keyword is not saved.
        withHint(search, "搜索店铺").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the tasks that the editor action posted before the count is checked.
        idleFor(0);
        assertEquals(2, history.getHistory().size());

        // A search hides the history block with its 清空; opened again, the search page shows it.
        search = launch(SearchStoreActivity.class, new Intent(app, SearchStoreActivity.class).putExtra("CITY", "广州市"));
        // 清空 empties both the grid on screen and the stored history.
        tap(search, "清空");
        assertEquals(0, search.binding.historyGrid.getAdapter().getCount());
        assertTrue(history.getHistory().isEmpty());
    }

    // endregion

    // region C6 view a store

    @Test
    public void c6StorePageShowsTheStoreAndDialsIt() {
        // Store 20001 is 老广茶餐厅 on the test server.
        StoreDetailActivity detail = openStore("20001");
        List<String> shown = texts(detail);
        assertTrue(shown.containsAll(Arrays.asList("老广茶餐厅", "美食", "本店周一至周五提供商务套餐")));
        assertTrue(String.join("|", rows(detail.findViewById(R.id.lvList))).contains("虾饺皮薄馅大"));

        tapInList(detail.findViewById(R.id.lvList), "电话");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the store's number filled in.
        assertEquals("tel:020-38880001", dial.getDataString());
    }

    @Test
    public void c6CommentPictureOpensThePreview() {
        StoreDetailActivity detail = openStore("20001");
        // A comment's picture opens the preview at that picture.
        ListView list = detail.findViewById(R.id.lvList);
        // The first position after the headers is the first comment. Building its view from the
        // adapter gives a grid that can be clicked without scrolling.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        GridView pictures = row.findViewById(R.id.image_grid);
        tapItem(pictures, 0);
        ImagePreviewActivity preview = follow(detail, ImagePreviewActivity.class);
        // The counter reads 1/1 because the comment has a single picture.
        assertTrue(texts(preview).contains("1/1"));
    }

    @Test
    public void c6UnknownStoreShowsTheServerError() {
        // The waiting variant would never see a loaded list for an unknown store, so this one only
        // launches.
        StoreDetailActivity detail = openStoreWithoutWaiting("29999");
        waitForToast("店铺不存在");
        // With no store to call, the phone row does nothing.
        tapInList(detail.findViewById(R.id.lvList), "电话");
        // Null means the phone row started nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // endregion

    // region C7 store photos

    @Test
    public void c7PhotosAreGroupedByTypeAndPreviewed() {
        StoreDetailActivity detail = openStore("20001");
        tapInList(detail.findViewById(R.id.lvList), "更多图片");
        StoreEnviromentActivity photos = follow(detail, StoreEnviromentActivity.class);
        assertTrue(texts(photos).containsAll(Arrays.asList("全部图片", "店铺环境", "单品图片")));
        List<EnvironmentFragment> pages = new ArrayList<>();
        // Takes the photo pages in fragment-manager order, which the test expects to match the
        // tabs: all photos first, then the environment photos.
        for (Fragment f : photos.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnvironmentFragment) {
                pages.add((EnvironmentFragment) f);
            }
        }
        GridView all = pages.get(0).getView().findViewById(R.id.gv);
        // The store has four photos, two of them of its environment.
        waitUntil("all photos", () -> all.getAdapter().getCount() == 4);
        GridView environment = pages.get(1).getView().findViewById(R.id.gv);
        waitUntil("environment photos", () -> environment.getAdapter().getCount() == 2);

        // Position 2 is the third of four photos, so the preview opens at 3/4.
        tapItem(all, 2);
        ImagePreviewActivity preview = follow(photos, ImagePreviewActivity.class);
        assertTrue(texts(preview).contains("3/4"));
        ((ViewPager) preview.findViewById(R.id.viewpager)).setCurrentItem(3);
        idleFor(0);
        assertTrue(texts(preview).contains("4/4"));
    }

    // endregion

    // region C8 reviews

    @Test
    public void c8AllReviewsListedWithTheirPictures() {
        StoreDetailActivity detail = openStore("20001");
        tapInList(detail.findViewById(R.id.lvList), "全部评价");
        AllCommentsActivity comments = follow(detail, AllCommentsActivity.class);
        // The store has three reviews.
        waitUntil("reviews", () -> rows(comments.getListView()).size() == 3);
        assertTrue(String.join("|", rows(comments.getListView())).contains("周末人有点多，要排队。"));

        ListView list = comments.getListView();
        View first = null;
        // This loop has no bound of its own and stops at the first row with the review text. The
        // wait above has already seen the reviews listed.
        for (int i = list.getHeaderViewsCount(); first == null; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains("虾饺皮薄馅大，服务也很热情。")) {
                first = row;
            }
        }
        tapItem((AdapterView<?>) first.findViewById(R.id.image_grid), 0);
        ImagePreviewActivity preview = follow(comments, ImagePreviewActivity.class);
        assertTrue(texts(preview).contains("1/1"));
    }

    // endregion

    // region C9 pay a store

    @Test
    public void c9PayShowsTheStoresPayCode() throws Exception {
        // Logged in, the pay tap goes to the pay code; as a guest it shows the login dialog, as
        // the next test checks.
        login(ZHANG_SAN);
        StoreDetailActivity detail = openStore("20001");
        tap(detail, "买单");
        // The pay screen is started only after the server answers, so next() waits for its intent
        // before the test launches it.
        PayCodeActivity pay = launch(PayCodeActivity.class, next(detail, PayCodeActivity.class));
        String code = pay.getIntent().getStringExtra("PAY_CODE");
        // The code is s followed by 18 digits, 19 characters in all.
        assertTrue(code.matches("s\\d{18}"));
        // One bitmap for the QR code and one for the barcode, counted by codeImages.
        waitUntil("QR code and barcode", () -> codeImages(pay.getWindow().getDecorView()) == 2);

        // A second tap shows the same code again.
        tap(detail, "买单");
        assertEquals(code, next(detail, PayCodeActivity.class).getStringExtra("PAY_CODE"));
    }

    @Test
    public void c9PayAsksAGuestToLogIn() {
        StoreDetailActivity detail = openStore("20001");
        tap(detail, "买单");
        // A guest gets a dialog that asks for login, instead of the pay screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请先登录"));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        follow(detail, LoginActivity.class);
    }

    // endregion

    // region C10 navigate to a store

    @Test
    public void c10NavigationShowsTheStoreAndHandsOffToAMapApp() {
        StoreDetailActivity detail = openStore("20001");
        tapInList(detail.findViewById(R.id.lvList), "导航");
        StoreNavActivity nav = follow(detail, StoreNavActivity.class);
        assertTrue(texts(nav).containsAll(Arrays.asList("老广茶餐厅", "广州市天河区体育西路101号")));

        tap(nav, "导航");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图"));
        // No Amap package is installed, so choosing it only toasts.
        assertEquals("请先安装高德地图", toast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Once the Baidu Maps package is in the shadow package manager, the app treats it as
        // installed and hands off to it.
        shadowOf(app.getPackageManager()).installPackage(baidu);
        tap(nav, "导航");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图"));
        Intent map = shadowOf(nav).getNextStartedActivity();
        // The URI carries the store's latitude and longitude, driving mode and the gcj02
        // coordinate type.
        assertEquals("baidumap://map/navi?location=23.1365,113.3232&mode=driving&coord_type=gcj02", map.getDataString());
    }

    @Test
    public void c10NavigationWithoutAPlaceCloses() {
        // With no place in its intent, the screen toasts and closes.
        StoreNavActivity nav = launch(StoreNavActivity.class);
        assertEquals("位置不存在", toast());
        assertTrue(nav.isFinishing());
    }

    // endregion

    // region helpers

    /** Taps the 周边 tab of the main screen and returns its page. */
    private NerbyFragment openNearby(MainActivity main) {
        // Child 1 of the tab bar is the 周边 tab.
        tap(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(1));
        return nearby(main);
    }

    private NerbyFragment nearby(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NerbyFragment) {
                return (NerbyFragment) f;
            }
        }
        // Fails the test when no nearby fragment is attached.
        throw new AssertionError("no nearby page");
    }

    /** The bar above the nearby list with the city, the notice icon and the search box. */
    private View topBar(NerbyFragment nearby) {
        // The top bar is the first child of the nearby page's content frame.
        return ((ViewGroup) nearby.getView().findViewById(R.id.flContent1)).getChildAt(0);
    }

    private ViewPager bannerPager(NerbyFragment nearby) {
        return nearby.getView().findViewById(R.id.vpBanner);
    }

    /**
     * Swipes the banner to the page of the given index and taps the page shown. A banner reply
     * that lands meanwhile sets a new adapter back at page 0, so the swipe is repeated until the
     * page stands.
     */
    private void tapBanner(NerbyFragment nearby, int index) {
        ViewPager pager = bannerPager(nearby);
        // A one-slot array lets the lambda hand the found page back to this method.
        View[] shown = new View[1];
        waitUntil("banner page " + index, () -> {
            // Cleared on every poll, so a page seen before an adapter swap is not tapped.
            shown[0] = null;
            if (pager.getCurrentItem() != index) {
                // Jumps without animation; the poll fails this time and checks the page on the
                // next pass.
                pager.setCurrentItem(index, false);
                return false;
            }
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The page on screen is the one whose left edge equals the pager's scroll. With
                // 360-pixel pages, index 2 sits at left 720 when scrollX is 720. A width of zero
                // means the page has not been laid out yet.
                if (page.getLeft() == pager.getScrollX() && page.getWidth() > 0) {
                    shown[0] = page;
                }
            }
            return shown[0] != null;
        });
        tap(shown[0]);
    }

    /** The category page shown under the selected tab. */
    private StoreSortFragment sortPage(StoreSortActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Returns the fragment that the adapter keeps at the current position.
        return (StoreSortFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Opens a store page as a search result row does, and waits for it to load. */
    private StoreDetailActivity openStore(String id) {
        StoreDetailActivity detail = openStoreWithoutWaiting(id);
        // A store counts as loaded once its list exists, the 电话 row shows and the rows have some
        // text.
        waitUntil("store " + id, () -> detail.findViewById(R.id.lvList) != null && texts(detail).contains("电话")
                && !String.join("", rows(detail.findViewById(R.id.lvList))).isEmpty());
        return detail;
    }

    private StoreDetailActivity openStoreWithoutWaiting(String id) {
        // The store is chosen by the STORE_ID extra only.
        return launch(StoreDetailActivity.class, new Intent(app, StoreDetailActivity.class).putExtra("STORE_ID", id));
    }

    /** Where the device last was: a fix in Shenzhen that the geocoder names as the given city. */
    private void locateIn(String city) {
        // Permissions are granted first, so the app may read the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(113.9389);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Set as the GPS provider's last known fix, which the app can read without waiting for a
        // new fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Static, because Robolectric creates the shadow instances itself; the last call wins for
        // every later geocoder lookup.
        KnownPlaceGeocoder.city = city;
    }

    /** A geocoder that names every place as the city set last, as the device's geocoder would. */
    @Implements(Geocoder.class)
    public static class KnownPlaceGeocoder {
        /**
         * Shared by all shadow instances and kept between tests until set again.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    /** The texts of each row of a list (headers and footers left out), as scrolling shows them. */
    private List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Footers are cut off at the end and headers skipped at the start. With thirteen items,
        // one header and one footer, positions 1 to 11 give eleven rows.
        int end = list.getAdapter().getCount() - list.getFooterViewsCount();
        for (int i = list.getHeaderViewsCount(); i < end; i++) {
            // Each row view is built fresh from the adapter, so rows off-screen are included; a
            // row's texts are joined with spaces.
            rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    /** Taps the row whose texts include the given one and opens the screen it starts. */
    private <T extends Activity> T openRow(Activity from, ListView list, String text, Class<T> type) {
        // Scans up to the adapter's full count, so a footer can match too; the first matching row
        // is tapped.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                tapItem(list, i);
                return follow(from, type);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls the list to the text (in a row, header or footer) and taps it. */
    private void tapInList(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            for (TextView view : textViews(row)) {
                // The text must match exactly and be visible inside its row, so hidden copies of
                // the same label are skipped.
                if (text.equals(view.getText().toString()) && shownIn(row, view)) {
                    // Header and footer views come back from the adapter as the same instances the
                    // list shows, so scrolling can attach them. After twenty half-height scrolls
                    // the view is tapped anyway.
                    for (int k = 0; k < 20 && !view.isAttachedToWindow(); k++) {
                        list.scrollListBy(list.getHeight() / 2);
                        idleFor(20);
                    }
                    tap(view);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }

    /** The next screen of the given type that the app starts, waiting for the server's answer. */
    private Intent next(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            // Takes started intents off the activity's queue until one of the wanted type turns
            // up; any other intent taken is dropped. A found intent is kept across polls.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the view and its parents up to the row are visible. */
    private static boolean shownIn(View row, View view) {
        // Walks up from the view until it reaches the row; any invisible view on the way hides the
        // text.
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return row.getVisibility() == View.VISIBLE;
    }

    private void tapItem(AdapterView<?> list, int position) {
        // Clicks with a freshly built row view and the adapter's item id, then runs the tasks the
        // click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idleFor(0);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root)) {
            // Only visible TextViews with text count, so empty or hidden labels never match.
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The number of images showing a drawn bitmap. */
    private static int codeImages(View root) {
        // Counts this view if it shows a bitmap, then adds the counts of all its children
        // recursively.
        int count = root instanceof ImageView && ((ImageView) root).getDrawable() instanceof BitmapDrawable ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            count += codeImages(((ViewGroup) root).getChildAt(i));
        }
        return count;
    }

    private static TextView withText(View root, String text) {
        for (TextView view : textViews(root)) {
            // isShown also requires each ancestor to be visible and the view to be attached, so
            // only the copy on screen is returned.
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    // endregion
}
