/*
 * Issues the expert-related gRPC calls: category and expert listings, expert detail, favourites,
 * consulted experts, interested askers and subject expert lists. Each public method passes
 * performRequest its resultCode and an anonymous RequestCallback. When execute runs, the callback
 * builds the request message on the supplied BaseRequest plus the method's own arguments. It then
 * creates an asynchronous stub on the given channel and starts the call with the given
 * StreamObserver. Results therefore reach the caller through that observer, not through a return
 * value, and every method here returns void. The arguments are captured by the callbacks and are
 * read only when execute runs.
 */
package com.taltatra.wodong.rpc.expert;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertRequest;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertServiceGrpc;
import cn.taltatra.grpc.expert.detail.ExpertDetailRequest;
import cn.taltatra.grpc.expert.detail.ExpertDetailServiceGrpc;
import cn.taltatra.grpc.expert.group.CategoryExpertsRequest;
import cn.taltatra.grpc.expert.group.CategoryRequest;
import cn.taltatra.grpc.expert.group.ExpertGroupServiceGrpc;
import cn.taltatra.grpc.expert.group.HotestExpertsRequest;
import cn.taltatra.grpc.expert.group.NewestExpertsRequest;
import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsRequest;
import cn.taltatra.grpc.favorites.asker.AskerFavoritesServiceGrpc;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertRequest;
import cn.taltatra.grpc.favorites.asker.InterestedAskersRequest;
import cn.taltatra.grpc.subject.v1.ShowSubjectExpertListRequest;
import cn.taltatra.grpc.subject.v1.SubjectGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

public class ExpertRpcClient extends BaseApi {

    /**
     * Requests one page of hot categories; page is copied into the request unchanged, with no
     * range check.
     */
    public void getHotCategories(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                CategoryRequest request = CategoryRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                ExpertGroupServiceGrpc.ExpertGroupServiceStub stub = ExpertGroupServiceGrpc.newStub(channel);

                stub.getHotCategories(request, responseObserver);
            }
        });
    }

    /**
     * Lists one category's experts; categoryId and page go into the request exactly as given.
     */
    public void getExpertsByCategory(int resultCode, int categoryId, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                CategoryExpertsRequest request = CategoryExpertsRequest.newBuilder()
                        .setBase(baseRequest)
                        .setCategoryId(categoryId)
                        .setPage(page)
                        .build();
                ExpertGroupServiceGrpc.ExpertGroupServiceStub stub = ExpertGroupServiceGrpc.newStub(channel);

                stub.getExpertsByCategoryId(request, responseObserver);
            }
        });
    }


    /**
     * Protobuf builder setters throw NullPointerException on a null string, so a null expertSid
     * fails inside execute, not at this call.
     */
    public void getExpertDetail(int resultCode, String expertSid) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                ExpertDetailRequest request = ExpertDetailRequest.newBuilder()
                        .setBase(baseRequest)
                        .setExpertSid(expertSid)
                        .build();
                ExpertDetailServiceGrpc.ExpertDetailServiceStub stub = ExpertDetailServiceGrpc.newStub(channel);

                stub.getExpertDetail(request, responseObserver);
            }
        });
    }


    /**
     * One method covers both directions: the same FavoriteExpertRequest goes to addFavoriteExpert
     * when isFavorite is true and to cancelFavoriteExpert when false.
     */
    public void setFavoriteExpert(int resultCode, String expertSid, boolean isFavorite) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                // The stub is created before the request here; the order does not matter because
                // neither depends on the other.
                AskerFavoritesServiceGrpc.AskerFavoritesServiceStub stub = AskerFavoritesServiceGrpc.newStub(channel);
                FavoriteExpertRequest request = FavoriteExpertRequest.newBuilder()
                        .setBase(baseRequest)
                        .setExpertSid(expertSid)
                        .build();

                if (isFavorite) {
                    stub.addFavoriteExpert(request, responseObserver);
                } else {
                    stub.cancelFavoriteExpert(request, responseObserver);
                }
            }
        });
    }

    /**
     * Uses the same ExpertGroupService as the category and newest-expert calls, differing only in
     * request type and RPC.
     */
    public void getHotestExperts(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                HotestExpertsRequest request = HotestExpertsRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                ExpertGroupServiceGrpc.ExpertGroupServiceStub stub = ExpertGroupServiceGrpc.newStub(channel);

                stub.getHotestExperts(request, responseObserver);
            }
        });
    }

    /**
     * Goes to the subject service rather than the expert group service; subjectId selects the
     * subject and page the page of its experts.
     */
    public void showSubjectExpertList(int resultCode, int subjectId, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                ShowSubjectExpertListRequest request = ShowSubjectExpertListRequest.newBuilder()
                        .setBase(baseRequest)
                        .setSubjectId(subjectId)
                        .setPage(page)
                        .build();
                SubjectGrpcServiceGrpc.SubjectGrpcServiceStub stub = SubjectGrpcServiceGrpc.newStub(channel);

                stub.showSubjectExpertList(request, responseObserver);
            }
        });
    }

    public void getNewestExperts(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                NewestExpertsRequest request = NewestExpertsRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                ExpertGroupServiceGrpc.ExpertGroupServiceStub stub = ExpertGroupServiceGrpc.newStub(channel);

                stub.getNewestExperts(request, responseObserver);
            }
        });
    }

    /**
     * There is no user argument; the request carries only the BaseRequest and the page.
     */
    public void getConsultedExperts(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                ConsultedExpertRequest request = ConsultedExpertRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                ConsultedExpertServiceGrpc.ConsultedExpertServiceStub stub = ConsultedExpertServiceGrpc.newStub(channel);

                stub.getConsultedExperts(request, responseObserver);
            }
        });
    }

    /**
     * Uses the favorites service like setFavoriteExpert and getFavoriteExperts, but asks for
     * interested askers instead of experts.
     */
    public void getInterestedAskers(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                InterestedAskersRequest request = InterestedAskersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                AskerFavoritesServiceGrpc.AskerFavoritesServiceStub stub = AskerFavoritesServiceGrpc.newStub(channel);

                stub.getInterestedAskers(request, responseObserver);
            }
        });
    }

    /**
     * Reads back a page from the same favorites service that setFavoriteExpert writes to.
     */
    public void getFavoriteExperts(int resultCode, int page) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                AskerFavoriteExpertsRequest request = AskerFavoriteExpertsRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPage(page)
                        .build();
                AskerFavoritesServiceGrpc.AskerFavoritesServiceStub stub = AskerFavoritesServiceGrpc.newStub(channel);

                stub.getFavoriteExperts(request, responseObserver);
            }
        });
    }
}
