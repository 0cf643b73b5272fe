package com.dorriza.yhda.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.callback.DataCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.session.SessionManager;
import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.adapter.StoreAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Rules of the base library as the app's own code uses them: PageLoader paging into a list
 * adapter, the answers ApiCallback and DataCallback hand on (good, server error, HTTP error, no
 * connection), the message BaseActivity shows for an error, and the session cookie that
 * SessionManager keeps and every request sends back.
 */
public class BaseLibraryTest extends AppTestCase {

    /** A list that needs a log-in, and a path the server does not have. */
    interface Lists {
        @GET("users/recommend")
        Call<PageResponse<Store>> needingLogIn(@Query("page") int page);

        @GET("no/such/list")
        Call<PageResponse<Store>> missing(@Query("page") int page);
    }

    /** A PageLoader as the list screens set it up, its pages landing in the store list's adapter. */
    private static class Pages extends PageLoader<Store> {
        final StoreAdapter adapter = new StoreAdapter();
        final List<ApiError> errors = new ArrayList<>();
        IntFunction<Call<PageResponse<Store>>> source;
        int fetches;
        int answers;

        Pages(IntFunction<Call<PageResponse<Store>>> source) {
            this.source = source;
            setDataView(adapter);
        }

        @Override
        protected void fetchPage() {
            fetches++;
            source.apply(getNextPage()).enqueue(getLoadCallback());
        }

        @Override
        protected void onSuccess(PageResponse<Store> data) {
            answers++;
        }

        @Override
        protected void onError(ApiError error) {
            errors.add(error);
        }
    }

    private Pages nearbyStores() {
        return new Pages(page -> ServiceHolder.getInstance(app).getNearbyStores("", "", "", page));
    }

    @Test
    public void pagesAppendUntilTheLastAndAResetReplacesThem() {
        Pages pages = nearbyStores();
        pages.reset();
        pages.loadNextPage();
        waitUntil("page 1", () -> pages.answers == 1);
        assertEquals("a call while one is under way is dropped", 1, pages.fetches);
        assertEquals(10, pages.adapter.getCount());
        assertTrue(pages.hasMore());
        assertEquals(2, pages.getNextPage());
        List<String> first = ids(pages.adapter.getItems());

        pages.loadNextPage();
        waitUntil("page 2", () -> pages.answers == 2);
        assertEquals(13, pages.adapter.getCount());
        assertEquals(first, ids(pages.adapter.getItems()).subList(0, 10));
        assertEquals(13, new HashSet<>(ids(pages.adapter.getItems())).size());
        assertFalse(pages.hasMore());

        pages.reset();
        waitUntil("page 1 again", () -> pages.answers == 3);
        assertEquals(first, ids(pages.adapter.getItems()));
        assertTrue(pages.errors.isEmpty());

        // A reset while page 2 is still under way fetches page 1 again; the late page 2 is not
        // taken for it.
        pages.loadNextPage();
        pages.reset();
        waitUntil("page 1 after a reset during page 2", () -> pages.answers == 4);
        assertEquals(first, ids(pages.adapter.getItems()).subList(0, 10));
    }

    /** A row is bound to its store through the binding; a recycled row is bound to the next one. */
    @Test
    public void listRowsShowTheirItemAndRecycledRowsRebind() {
        Pages pages = nearbyStores();
        pages.reset();
        waitUntil("page 1", () -> pages.answers == 1);
        ListView list = new ListView(app);
        View row = pages.adapter.getView(0, null, list);
        assertTrue(texts(row).contains(pages.adapter.getItem(0).name));
        assertSame(row, pages.adapter.getView(1, row, list));
        assertTrue(texts(row).contains(pages.adapter.getItem(1).name));
        assertFalse(texts(row).contains(pages.adapter.getItem(0).name));
        assertSame(pages.adapter.getBindings().get(0), pages.adapter.getBindings().get(1));
    }

    /** Server errors, HTTP errors and lost connections reach onError; the list keeps its rows and a retry goes out. */
    @Test
    public void failedPagesReachOnErrorKeepTheRowsAndCanBeRetried() {
        Pages pages = nearbyStores();
        pages.reset();
        waitUntil("page 1", () -> pages.answers == 1);

        Lists lists = ServiceFactory.createService(app, Lists.class);
        pages.source = lists::needingLogIn;
        pages.loadNextPage();
        waitUntil("the server error", () -> pages.errors.size() == 1);
        assertEquals(401, pages.errors.get(0).getCode());
        assertEquals("请先登录", pages.errors.get(0).getMessage());
        assertEquals(10, pages.adapter.getCount());

        pages.source = lists::missing;
        pages.loadNextPage();
        waitUntil("the HTTP error", () -> pages.errors.size() == 2);
        assertEquals(404, pages.errors.get(1).getCode());
        assertEquals("接口不存在", pages.errors.get(1).getMessage());

        server.stop();
        pages.source = page -> ServiceHolder.getInstance(app).getNearbyStores("", "", "", page);
        pages.reset();
        waitUntil("the failed connection", () -> pages.errors.size() == 3);
        assertEquals(ApiError.NETWORK_ERROR, pages.errors.get(2).getCode());
        assertEquals("网络连接失败，请检查网络后重试", pages.errors.get(2).getMessage());
        pages.reset();
        waitUntil("the retry", () -> pages.errors.size() == 4);
        assertEquals(5, pages.fetches);
        assertEquals(10, pages.adapter.getCount());
    }

    /**
     * A screen's ApiCallback gets an answer with an error code in onSuccess, and hasError shows its
     * message; a good answer passes without a message; a lost connection shows its own.
     */
    @Test
    public void screensShowTheServerMessageOfAnError() throws Exception {
        LoginActivity screen = launch(LoginActivity.class);
        List<Boolean> checks = new ArrayList<>();
        ApiCallback<ApiResponse2<User>> callback = new ApiCallback<ApiResponse2<User>>() {
            @Override
            public void onSuccess(Response<?> response, ApiResponse2<User> body) {
                checks.add(screen.hasError(body));
            }

            @Override
            public void onError(ApiError error) {
                screen.showError(error);
                checks.add(null);
            }
        };
        ServiceHolder.getInstance(app).getMe().enqueue(callback);
        waitUntil("users/me", () -> checks.size() == 1);
        assertEquals(Boolean.TRUE, checks.get(0));
        assertEquals("请先登录", toast());

        ServiceHolder.getInstance(app).login(ZHANG_SAN, PASSWORD).enqueue(callback);
        waitUntil("log-in", () -> checks.size() == 2);
        assertEquals(Boolean.FALSE, checks.get(1));
        assertEquals(1, ShadowToast.shownToastCount());

        server.stop();
        ServiceHolder.getInstance(app).getMe().enqueue(callback);
        waitUntil("no connection", () -> checks.size() == 3);
        assertEquals("网络连接失败，请检查网络后重试", toast());
    }

    /** After a log-in users/me answers for that user, also after a restart; another log-in replaces it; a log-out ends it. */
    @Test
    public void theSessionCookieIsSentBack() throws Exception {
        assertEquals("请先登录", me());
        logIn(ZHANG_SAN);
        assertEquals("张三", me());

        Field instance = SessionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertEquals("张三", me());

        logIn(LI_SI);
        assertEquals("李四", me());
        assertTrue(SessionManager.getInstance(app).clearSession());
        assertEquals("请先登录", me());
    }

    /** Logs in as LoginActivity does: the answer's cookies are kept. */
    private void logIn(String phone) throws Exception {
        Response<ApiResponse2<User>> answer = ServiceHolder.getInstance(app).login(phone, PASSWORD).execute();
        assertEquals(0, answer.body().code);
        SessionManager.getInstance(app).saveCookies(answer);
    }

    /** The nickname users/me answers, or the message of its error, as a DataCallback hands them on. */
    private String me() {
        String[] result = new String[1];
        ServiceHolder.getInstance(app).getMe().enqueue(new DataCallback<User>() {
            @Override
            protected void onData(User data) {
                result[0] = data.nickname;
            }

            @Override
            public void onError(ApiError error) {
                result[0] = error.getMessage();
            }
        });
        waitUntil("users/me", () -> result[0] != null);
        return result[0];
    }

    private static List<String> ids(List<Store> stores) {
        List<String> ids = new ArrayList<>();
        for (Store store : stores) {
            assertNotNull(store.id);
            ids.add(store.id);
        }
        return ids;
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (android.widget.TextView view : textViews(row)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
