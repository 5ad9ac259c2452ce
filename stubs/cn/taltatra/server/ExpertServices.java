/*
 * Stand-in for the app's backend server (part of BackendServer): browsing experts (newest, most
 * ordered, by category, by subject, search, detail), the home page, favorites and the experts a
 * member has consulted. Experts, categories, subjects and banners come from backend-seed.tsv.
 */
package cn.taltatra.server;

import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertRequest;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertResponse;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertServiceGrpc;
import cn.taltatra.grpc.expert.detail.ExpertDetailRequest;
import cn.taltatra.grpc.expert.detail.ExpertDetailResponse;
import cn.taltatra.grpc.expert.detail.ExpertDetailServiceGrpc;
import cn.taltatra.grpc.expert.detail.ExpertInfo;
import cn.taltatra.grpc.expert.detail.ExpertWebsite;
import cn.taltatra.grpc.expert.group.CategoryExpertsRequest;
import cn.taltatra.grpc.expert.group.CategoryExpertsResponse;
import cn.taltatra.grpc.expert.group.CategoryInfo;
import cn.taltatra.grpc.expert.group.CategoryRequest;
import cn.taltatra.grpc.expert.group.CategoryResponse;
import cn.taltatra.grpc.expert.group.ExpertGroupServiceGrpc;
import cn.taltatra.grpc.expert.group.HotestExpertsRequest;
import cn.taltatra.grpc.expert.group.HotestExpertsResponse;
import cn.taltatra.grpc.expert.group.NewestExpertsRequest;
import cn.taltatra.grpc.expert.group.NewestExpertsResponse;
import cn.taltatra.grpc.expert.search.ExpertSearchResponse;
import cn.taltatra.grpc.expert.search.ExpertSearchServiceGrpc;
import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsRequest;
import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsResponse;
import cn.taltatra.grpc.favorites.asker.AskerFavoritesServiceGrpc;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertRequest;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertResponse;
import cn.taltatra.grpc.favorites.asker.InterestedAskerInfo;
import cn.taltatra.grpc.favorites.asker.InterestedAskersRequest;
import cn.taltatra.grpc.favorites.asker.InterestedAskersResponse;
import cn.taltatra.grpc.hotwords.HotWordsGrpcServiceGrpc;
import cn.taltatra.grpc.hotwords.HotWordsResponse;
import cn.taltatra.grpc.index.IndexGrpcServiceGrpc;
import cn.taltatra.grpc.index.IndexRequest;
import cn.taltatra.grpc.index.IndexResponse;
import cn.taltatra.grpc.index.PopBannerRequest;
import cn.taltatra.grpc.index.PopBannerResponse;
import cn.taltatra.grpc.index.RemindRequest;
import cn.taltatra.grpc.index.RemindResponse;
import cn.taltatra.grpc.index.ShowBanner;
import cn.taltatra.grpc.index.ShowDomain;
import cn.taltatra.grpc.index.ShowExpert;
import cn.taltatra.grpc.subject.v1.ShowSubjectExpertListResponse;
import cn.taltatra.grpc.subject.v1.SubjectGrpcServiceGrpc;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.taltatra.server.Store.Category;
import cn.taltatra.server.Store.Member;
import cn.taltatra.server.Store.Order;

import static cn.taltatra.server.BackendServer.check;
import static cn.taltatra.server.BackendServer.required;

class ExpertServices {

    static final int PAGE_SIZE = 10, INDEX_SIZE = 4;

    static List<ServerServiceDefinition> bind(BackendServer backend) {
        ExpertServices s = new ExpertServices(backend);
        return Arrays.asList(ExpertGroupServiceGrpc.bindService(s.group), ExpertDetailServiceGrpc.bindService(s.detail),
                ExpertSearchServiceGrpc.bindService(s.search), AskerFavoritesServiceGrpc.bindService(s.favorites),
                ConsultedExpertServiceGrpc.bindService(s.consulted), SubjectGrpcServiceGrpc.bindService(s.subject),
                IndexGrpcServiceGrpc.bindService(s.index), HotWordsGrpcServiceGrpc.bindService(s.hotWords));
    }

    private BackendServer backend;
    private Store store;
    private final Set<String> poppedBanner = new HashSet<>();

    private ExpertServices(BackendServer backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    /** Adds a page of expert cards to the response's repeated message field and sets its pageSize. */
    void cards(Message.Builder b, List<Member> experts, int page) {
        FieldDescriptor pageSize = b.getDescriptorForType().findFieldByName("pageSize");
        for (FieldDescriptor list : b.getDescriptorForType().getFields()) {
            if (list.isRepeated() && list.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
                for (Member e : BackendServer.page(experts, page, PAGE_SIZE)) {
                    b.addRepeatedField(list, BackendServer.fill(b.newBuilderForField(list), backend.card(e)).build());
                }
            }
        }
        if (pageSize != null) {
            b.setField(pageSize, PAGE_SIZE);
        }
    }

    /** Experts, those with the most orders first. */
    List<Member> hottest() {
        List<Member> experts = store.experts();
        Collections.sort(experts, (x, y) -> Integer.compare(y.orderAmount, x.orderAmount));
        return experts;
    }

    /** Experts, the latest to join first. */
    List<Member> newest() {
        List<Member> experts = store.experts();
        Collections.reverse(experts);
        return experts;
    }

    List<Category> categoriesByExperts() {
        List<Category> list = new ArrayList<>(store.categories.values());
        Collections.sort(list, (x, y) -> Integer.compare(expertCount(y.id), expertCount(x.id)));
        return list;
    }

    int expertCount(int categoryId) {
        int count = 0;
        for (Member e : store.experts()) {
            count += e.categories.contains(categoryId) ? 1 : 0;
        }
        return count;
    }

    Member expert(String sid) {
        Member e = store.members.get(required(sid, "专家"));
        check(e != null && e.expert, "专家不存在");
        return e;
    }

    String remindContent(Member viewer) {
        if (viewer == null) {
            return "";
        }
        int unread = OrderServices.unread(store.orders.values(), viewer);
        return unread == 0 ? "" : "你有" + unread + "个订单有新进展";
    }

    ShowBanner banner(String[] b) {
        return ShowBanner.newBuilder().setTitle(b[0]).setImgUrl(backend.url(b[1])).setLinkUrl(b[2])
                .setShareMsg(ShareMsg.newBuilder().setTitle(b[0]).setContent(b[0]).setLinkUrl(b[2])
                        .setImgUrl(backend.url(b[1])).build()).build();
    }

    final ExpertGroupServiceGrpc.ExpertGroupService group = new ExpertGroupServiceGrpc.ExpertGroupService() {
        @Override
        public void getNewestExperts(NewestExpertsRequest r, StreamObserver<NewestExpertsResponse> o) {
            backend.answer(o, NewestExpertsResponse.newBuilder(), b -> cards(b, newest(), r.getPage()));
        }

        @Override
        public void getHotestExperts(HotestExpertsRequest r, StreamObserver<HotestExpertsResponse> o) {
            backend.answer(o, HotestExpertsResponse.newBuilder(), b -> cards(b, hottest(), r.getPage()));
        }

        @Override
        public void getExpertsByCategoryId(CategoryExpertsRequest r, StreamObserver<CategoryExpertsResponse> o) {
            backend.answer(o, CategoryExpertsResponse.newBuilder(), b -> {
                check(store.categories.containsKey(r.getCategoryId()), "分类不存在");
                List<Member> experts = new ArrayList<>();
                for (Member e : hottest()) {
                    if (e.categories.contains(r.getCategoryId())) {
                        experts.add(e);
                    }
                }
                cards(b, experts, r.getPage());
            });
        }

        @Override
        public void getHotCategories(CategoryRequest r, StreamObserver<CategoryResponse> o) {
            backend.answer(o, CategoryResponse.newBuilder(), b -> {
                for (Category c : BackendServer.page(categoriesByExperts(), r.getPage(), PAGE_SIZE)) {
                    b.addCategoryInfo(CategoryInfo.newBuilder().setCategoryId(c.id).setName(c.name)
                            .setExpertAmount(expertCount(c.id)).setImgUrl(backend.url(c.img)).setDesc(c.desc).build());
                }
                b.setPageSize(PAGE_SIZE);
            });
        }
    };

    final ExpertDetailServiceGrpc.ExpertDetailService detail = (r, o) -> backend.answer(o, ExpertDetailResponse.newBuilder(), b -> {
        Member e = expert(r.getExpertSid());
        Member viewer = backend.viewer(r.getBase());
        int favorites = 0;
        for (Member m : store.members.values()) {
            favorites += m.favorites.contains(e.sid) ? 1 : 0;
        }
        ExpertInfo.Builder info = BackendServer.fill(ExpertInfo.newBuilder(), backend.card(e)).setIntroduction(e.introduction)
                .setAvatarOriginal(backend.url(e.avatar)).setAskerFavoriteAmount(favorites)
                .setImAdvancedPayment(e.imAskPrice).setPhoneAdvancedPayment(e.phoneAskPrice).setDegreeBestDesc(e.degreeBestDesc)
                .setDegreeBetter(e.degreeBetter).setDegreeBetterDesc(e.degreeBetterDesc).setDegreeGood(e.degreeGood)
                .setDegreeGoodDesc(e.degreeGoodDesc);
        if (!e.website.isEmpty()) {
            info.addExpertWebsite(ExpertWebsite.newBuilder().setTitle(e.websiteTitle).setWebSite(e.website).build());
        }
        boolean self = viewer == e;
        b.setExpertInfo(info.build()).setCanOrder(!self).setCantOrderReason(self ? "不能向自己咨询" : "")
                .setHasFavorite(viewer != null && viewer.favorites.contains(e.sid))
                .setImTips("图文咨询 " + e.imAskPrice + " 元/次").setPhoneTips("电话咨询 " + e.phoneAskPrice + " 元/次"
                        + (e.freeConsultingTime > 0 ? "，前" + e.freeConsultingTime + "分钟免费" : ""))
                .setImPrepayHelp("专家接单后支付 " + e.imAskPrice + " 元").setPhonePrepayHelp("专家接单后支付 " + e.phoneAskPrice + " 元")
                .setShareMsg(ShareMsg.newBuilder().setTitle(e.name + " · " + e.title).setContent(e.brief)
                        .setLinkUrl(backend.url("expert/" + e.sid)).setImgUrl(backend.url(e.avatar)).build());
    });

    /**
     * Experts whose name, company, title, brief, field or categories hold the text, within the free
     * minutes asked (the minutes the filter shows; a maximum of 0 is no limit); sortType 1 by
     * orders, 2 by score (SearchActivity's sortFromRadioId), else as listed.
     */
    final ExpertSearchServiceGrpc.ExpertSearchService search = (r, o) -> backend.answer(o, ExpertSearchResponse.newBuilder(), b -> {
        String text = r.getText().trim();
        List<Member> found = new ArrayList<>();
        for (Member e : store.experts()) {
            StringBuilder about = new StringBuilder(e.name + e.company + e.title + e.brief + e.degreeBest + e.region);
            for (int id : e.categories) {
                about.append(store.categories.get(id).name);
            }
            if (about.indexOf(text) >= 0 && e.freeConsultingTime >= r.getFreeConsultingTimeLimitMin()
                    && (r.getFreeConsultingTimeLimitMax() <= 0 || e.freeConsultingTime <= r.getFreeConsultingTimeLimitMax())) {
                found.add(e);
            }
        }
        if (r.getSortType() == 1) {
            Collections.sort(found, (x, y) -> Integer.compare(y.orderAmount, x.orderAmount));
        } else if (r.getSortType() == 2) {
            Collections.sort(found, (x, y) -> Double.compare(store.score(y), store.score(x)));
        }
        int size = r.getSize() > 0 ? r.getSize() : PAGE_SIZE;
        for (Member e : BackendServer.page(found, r.getPage(), size)) {
            b.addExpertSummary(BackendServer.fill(cn.taltatra.grpc.expert.search.ExpertSummary.newBuilder(), backend.card(e)).build());
        }
    });

    final AskerFavoritesServiceGrpc.AskerFavoritesService favorites = new AskerFavoritesServiceGrpc.AskerFavoritesService() {
        @Override
        public void getFavoriteExperts(AskerFavoriteExpertsRequest r, StreamObserver<AskerFavoriteExpertsResponse> o) {
            backend.answer(o, AskerFavoriteExpertsResponse.newBuilder(), b -> {
                List<Member> experts = new ArrayList<>();
                for (String sid : backend.user(r.getBase()).favorites) {
                    experts.add(0, store.members.get(sid));
                }
                cards(b, experts, r.getPage());
            });
        }

        @Override
        public void addFavoriteExpert(FavoriteExpertRequest r, StreamObserver<FavoriteExpertResponse> o) {
            backend.answer(o, FavoriteExpertResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Member e = expert(r.getExpertSid());
                check(e != m, "不能关注自己");
                check(m.favorites.add(e.sid), "已经关注过了");
            });
        }

        @Override
        public void cancelFavoriteExpert(FavoriteExpertRequest r, StreamObserver<FavoriteExpertResponse> o) {
            backend.answer(o, FavoriteExpertResponse.newBuilder(),
                    b -> check(backend.user(r.getBase()).favorites.remove(required(r.getExpertSid(), "专家")), "还没有关注"));
        }

        /** The members who follow the logged-in expert, the latest to join first. */
        @Override
        public void getInterestedAskers(InterestedAskersRequest r, StreamObserver<InterestedAskersResponse> o) {
            backend.answer(o, InterestedAskersResponse.newBuilder(), b -> {
                Member me = backend.user(r.getBase());
                List<Member> fans = new ArrayList<>();
                for (Member m : store.members.values()) {
                    if (m.favorites.contains(me.sid)) {
                        fans.add(0, m);
                    }
                }
                for (Member m : BackendServer.page(fans, r.getPage(), PAGE_SIZE)) {
                    b.addInterestedAskerInfo(InterestedAskerInfo.newBuilder().setSid(m.sid).setName(m.name)
                            .setTitle(m.title).setCompany(m.company).setAvatar(backend.url(m.avatar))
                            .setIsExpert(m.expert ? 1 : 0).build());
                }
                b.setPageSize(PAGE_SIZE);
            });
        }
    };

    /** The experts the member has ordered from, the latest order first. */
    final ConsultedExpertServiceGrpc.ConsultedExpertService consulted = (r, o) -> backend.answer(o, ConsultedExpertResponse.newBuilder(), b -> {
        Member me = backend.user(r.getBase());
        List<Member> experts = new ArrayList<>();
        for (Order order : store.orders.values()) {
            Member e = store.members.get(order.expertSid);
            if (order.askerSid.equals(me.sid)) {
                experts.remove(e);
                experts.add(0, e);
            }
        }
        cards(b, experts, r.getPage());
    });

    final SubjectGrpcServiceGrpc.SubjectGrpcService subject = (r, o) -> backend.answer(o, ShowSubjectExpertListResponse.newBuilder(), b -> {
        check(store.subjects.containsKey(r.getSubjectId()), "专题不存在");
        List<Member> experts = new ArrayList<>();
        for (Member e : store.experts()) {
            if (e.subjects.contains(r.getSubjectId())) {
                experts.add(e);
            }
        }
        cards(b, experts, r.getPage());
    });

    final IndexGrpcServiceGrpc.IndexGrpcService index = new IndexGrpcServiceGrpc.IndexGrpcService() {
        @Override
        public void index(IndexRequest r, StreamObserver<IndexResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void indexV2(IndexRequest r, StreamObserver<IndexResponse> o) {
            backend.answer(o, IndexResponse.newBuilder(), b -> {
                for (Member e : BackendServer.page(newest(), 1, INDEX_SIZE)) {
                    b.addNewestExpert(BackendServer.fill(ShowExpert.newBuilder(), backend.card(e)).build());
                }
                for (Member e : BackendServer.page(hottest(), 1, INDEX_SIZE)) {
                    b.addHotestExpert(BackendServer.fill(ShowExpert.newBuilder(), backend.card(e)).build());
                }
                for (Category c : BackendServer.page(categoriesByExperts(), 1, INDEX_SIZE)) {
                    b.addHotestDomain(ShowDomain.newBuilder().setId(c.id).setTitle(c.name).setImgUrl(backend.url(c.img)).build());
                }
                for (String[] banner : store.banners) {
                    b.addTopBanner(banner(banner));
                }
                b.setRemindContent(remindContent(backend.viewer(r.getBase())));
            });
        }

        @Override
        public void remind(RemindRequest r, StreamObserver<RemindResponse> o) {
            backend.answer(o, RemindResponse.newBuilder(), b -> b.setRemindContent(remindContent(backend.viewer(r.getBase()))));
        }

        /** The first banner pops up once for each logged-in member. */
        @Override
        public void popBanner(PopBannerRequest r, StreamObserver<PopBannerResponse> o) {
            backend.answer(o, PopBannerResponse.newBuilder(), b -> {
                Member m = backend.viewer(r.getBase());
                boolean pop = m != null && !store.banners.isEmpty() && poppedBanner.add(m.sid);
                b.setNeedPop(pop);
                if (pop) {
                    b.setPopBanner(banner(store.banners.get(0)));
                }
            });
        }
    };

    final HotWordsGrpcServiceGrpc.HotWordsGrpcService hotWords = (r, o) -> backend.answer(o, HotWordsResponse.newBuilder(), b -> {
        for (String word : store.hotWords) {
            b.addHotWords(word);
        }
    });
}
