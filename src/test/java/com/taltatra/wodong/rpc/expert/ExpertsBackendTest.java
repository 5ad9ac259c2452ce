package com.taltatra.wodong.rpc.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.taltatra.grpc.expert.detail.ExpertDetailResponse;
import cn.taltatra.grpc.expert.group.CategoryExpertsResponse;
import cn.taltatra.grpc.expert.group.CategoryResponse;
import cn.taltatra.grpc.expert.search.ExpertSearchResponse;
import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsResponse;
import cn.taltatra.grpc.favorites.asker.InterestedAskersResponse;
import cn.taltatra.grpc.hotwords.HotWordsResponse;
import cn.taltatra.grpc.index.IndexResponse;

import cn.taltatra.server.Backend;

import com.taltatra.wodong.bean.FilterConditions;
import com.taltatra.wodong.home.HomeApi;

import io.grpc.ManagedChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Browsing experts and following one through ExpertRpcClient against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ExpertsBackendTest {

    private Backend backend;
    private ExpertRpcClient experts;
    private ExpertSearchRpcClient search;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        experts = new ExpertRpcClient() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        search = new ExpertSearchRpcClient() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void categoriesListTheirExpertsAndAFollowedExpertShowsOnBothSides() throws Exception {
        HomeApi home = new HomeApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        IndexResponse index = (IndexResponse) backend.call(id -> home.loadIndex(id));
        assertEquals("张律师 赵律师 3", index.getHotestExpert(0).getName() + " " + index.getNewestExpert(0).getName()
                + " " + index.getTopBannerCount());
        CategoryResponse categories = (CategoryResponse) backend.call(id -> experts.getHotCategories2(id, 1));
        assertEquals("法律咨询 2", categories.getCategoryInfo(0).getName() + " " + categories.getCategoryInfo(0).getExpertAmount());
        CategoryExpertsResponse law = (CategoryExpertsResponse) backend.call(id -> experts.getExpertsByCategory(id, 1, 1));
        assertEquals("张律师 赵律师", law.getCategoryExpertInfo(0).getName() + " " + law.getCategoryExpertInfo(1).getName());
        assertEquals("0 分类不存在", Backend.state(backend.call(id -> experts.getExpertsByCategory(id, 99, 1))));

        ExpertSearchResponse found = (ExpertSearchResponse) backend.call(id -> search.searchExperts(id, "律师", 2, new FilterConditions(), 10, 1));
        assertEquals("2 张律师", found.getExpertSummaryCount() + " " + found.getExpertSummary(0).getName());
        assertEquals("劳动合同", ((HotWordsResponse) backend.call(id -> search.getHotWords2(id))).getHotWords(0));

        backend.loginAs("13900000201");
        ExpertDetailResponse detail = (ExpertDetailResponse) backend.call(id -> experts.getExpertDetail(id, "e101"));
        assertEquals("事务所主页", detail.getExpertInfo().getExpertWebsite(0).getTitle());
        assertFalse(detail.getHasFavorite());
        assertEquals("1", Backend.state(backend.call(id -> experts.setFavoriteExpert(id, "e101", true))));
        assertTrue(((ExpertDetailResponse) backend.call(id -> experts.getExpertDetail(id, "e101"))).getHasFavorite());
        AskerFavoriteExpertsResponse favorites = (AskerFavoriteExpertsResponse) backend.call(id -> experts.getFavoriteExperts2(id, 1));
        assertEquals("张律师", favorites.getFavoriteExpertInfo(0).getName());

        backend.loginAs("13800000101");
        InterestedAskersResponse fans = (InterestedAskersResponse) backend.call(id -> experts.getInterestedAskers2(id, 1));
        assertEquals("陈女士", fans.getInterestedAskerInfo(0).getName());
    }
}
