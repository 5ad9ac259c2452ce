/*
 * Checks the arguments of conversation operations and forwards each one to a remote service from
 * ServiceFactory: IDLConversationService for most calls and TypingService for typing events. Bad
 * input is reported through the callback's onException with code 101002, and the method returns
 * without any remote call. Otherwise an anonymous RPCRequestHandler wraps the caller's callback,
 * and its convertDo turns the service's reply type into the type the callback expects. Many
 * methods also record a TraceHelper entry keyed by the handler's getMid() and report success or
 * failure rates to StatisticsTools under the handler's getUrl(). The class has no fields, so calls
 * share only the IMContext and IMModule singletons it reads; listMembers is the one path that
 * writes to the conversation cache.
 */
package com.alibaba.wukong.im.conversation;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.idl.im.client.IDLConversationService;
import com.alibaba.wukong.idl.im.models.CodeModel;
import com.alibaba.wukong.idl.im.models.ConversationCardModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.CreateConversationModel;
import com.alibaba.wukong.idl.im.models.MemberRoleModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.typing.client.TypingService;
import com.alibaba.wukong.idl.typing.models.TypingModel;
import com.alibaba.wukong.im.CodeInfo;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationCard;
import com.alibaba.wukong.im.Member;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.base.CodeInfoImpl;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.alibaba.wukong.im.base.RequestTimeoutFilter;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.user.UserConverter;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.idl.client.ServiceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConversationRpc {
	
	/**
	 * Shared rejection for an empty cid. It reports the same 101002 code and message that several
	 * methods write out inline, so callers get one error for an empty id whichever method they
	 * used.
	 */
	private void conversationIdNotFound(Callback<?> callback) {
		callback.onException("101002", "101002 conversation id is empty");
	}
	
	/**
	 * Rejects an empty cid or a null or empty uid list before any request is made. Otherwise it
	 * sends the ids and hands back the service's List<Long> reply unchanged, committing a success
	 * rate when the reply is converted and a failure rate when the request fails.
	 */
	public void addMembers(final String cid, List<Long> uids, SendMessageModel smm, final Callback<List<Long>> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002 conversation id is empty");
			return;
		}
		if (uids == null || uids.size() == 0) {
			callback.onException("101002", "101002 openid is empty");
			return;
		}
		// Writes cid into the caller's own SendMessageModel, so the message model sent with the
		// request names the same conversation as the operation. A null smm is passed to the
		// service as null.
		if(smm != null){
			smm.conversationId = cid;
		}
		RPCRequestHandler<List<Long>, List<Long>> addMembersHandler = new RPCRequestHandler<List<Long>, List<Long>>(callback){

			@Override
			public List<Long> convertDo(List<Long> t) {
				StatisticsTools.commitRateSuccess(getUrl());
				return t;
			}

			@Override
			public void onException(String code, String reason) {
				// super.onException keeps the base handler's failure handling, and the failure
				// rate is committed after it with the error code and an empty reason string.
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
		};
		// The trace entry is keyed by the handler's getMid(), so log lines for this request can be
		// matched to this handler.
		TraceHelper.recordTrace(addMembersHandler.getMid(), "[TAG] ConvRpc", "[RPC] addMember");
		ServiceFactory.get(IDLConversationService.class).addMembers(cid, uids, smm, addMembersHandler);
	}

	/**
	 * Clears the conversation named by cid. The Void reply becomes null and only success or
	 * failure rates are recorded; no trace entry is written.
	 */
	public void clearConversation(final String cid, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void, Void> clearHandler = new RPCRequestHandler<Void, Void>(callback) {
			
			@Override
			public Void convertDo(Void t) {
				StatisticsTools.commitRateSuccess(getUrl());
				return null;
			}

			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
		};
		
		ServiceFactory.get(IDLConversationService.class).clear(cid, clearHandler);
	}

	/**
	 * Requires a non-null model with at least one openId. The new conversation is not fetched
	 * back; a local ConversationImpl is assembled from the returned id and the fields of the
	 * request model.
	 */
	public void create(CreateConversationModel model, SendMessageModel smm, final Callback<ConversationImpl> callback) {
		if (model == null) {
			callback.onException("101002", "101002 model is null");
			return;
		}
		
		if (model.openIds == null || model.openIds.size() == 0) {
			callback.onException("101002", "101002 openid is empty");
			return;
		}

		RPCRequestHandler<String, ConversationImpl>  createHandler = new RPCRequestHandler<String, ConversationImpl>(callback) {

			@Override
		    public ConversationImpl convertDo(String t) {
				StatisticsTools.commitRateSuccess(getUrl());
			    ConversationImpl cvs = new ConversationImpl();
			    cvs.mCid = t;
			    // invited members plus the creator
			    cvs.mTotalMemberCount = model.openIds.size() + 1; 
			    // Only a type of exactly 1 keeps type 1; a null type or any other value, such as 0
			    // or 3, becomes type 2.
			    if (model.type != null && model.type.intValue() == 1) {
			        cvs.mConversationType = 1;
			    } else {
			        cvs.mConversationType = 2;
			    }
			    
			    cvs.mTitle = model.title;
			    cvs.mIcon = model.icon;
			    // The creation time is the device clock at the moment the reply is converted, not
			    // a time supplied by the service.
			    cvs.mCreateAt = System.currentTimeMillis();
			    cvs.mTag = Utils.longValue(model.tag);
			    cvs.mExtension = model.extension;
			    return cvs;
		    }

			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
		};
		TraceHelper.recordTrace(createHandler.getMid(), "[TAG] ConvRpc", "[RPC] createConv");
		ServiceFactory.get(IDLConversationService.class).create(model, smm, createHandler);
	}

	/**
	 * Disbands the conversation named by cid. No trace, success rate or failure rate is recorded
	 * for this request.
	 */
	public void disband(final String cid, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		RPCRequestHandler<Void, Void> disbandHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }
		};
		ServiceFactory.get(IDLConversationService.class).disband(cid, disbandHandler);
	}

	/**
	 * Fetches one conversation through getByIdUnlimited. The model is converted with the current
	 * user's uid from IMContext, read when the reply arrives rather than when the call is made.
	 */
	public void getById(final String cid, final Callback<ConversationImpl> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002 conversation id is empty");
			return;
		}
		
		RPCRequestHandler<ConversationModel, ConversationImpl> getHandler = new RPCRequestHandler<ConversationModel, ConversationImpl>(callback) {
			
			@Override
			public ConversationImpl convertDo(ConversationModel t) {
				StatisticsTools.commitRateSuccess(getUrl());
				return ConversationImpl.fromConversationModel(t, IMContext.getInstance().getUid());
			}

			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
		};
		TraceHelper.recordTrace(getHandler.getMid(), "[TAG] ConvRpc", "[RPC] getConv");
		ServiceFactory.get(IDLConversationService.class).getByIdUnlimited(cid, getHandler);
	}

	/**
	 * Rejects a null or empty id list with a bare 101002 message. A null reply list is passed on
	 * as null; otherwise each model is converted in order, so result positions match the reply's.
	 */
	public void getByIds(List<String> cids, final Callback<List<ConversationImpl>> callback) {
		if (cids == null || cids.isEmpty()) {
			callback.onException("101002", "101002");
			return;
		}
		
		RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>  batchGetHandler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback){

			@Override
			public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				if (t == null) {
					return null;
				}
				List<ConversationImpl> result = new ArrayList<ConversationImpl>(t.size());
				for (ConversationModel model : t) {
					result.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
				}
				return result;
			}
			
		};
		TraceHelper.recordTrace(batchGetHandler.getMid(), "[TAG] ConvRpc", "[RPC] getConvs");
		ServiceFactory.get(IDLConversationService.class).getByIds(cids, batchGetHandler);
	}

	/**
	 * Lists the child conversations of cid and converts each model with the current uid. No trace
	 * or statistics are recorded.
	 */
	public void getChildren(String cid, final Callback<List<ConversationImpl>> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		

		RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>> getChildrenHandler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback) {

			@Override
            public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				List<ConversationImpl> result = new ArrayList<ConversationImpl>();
				for (ConversationModel model : t) {
					result.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
				}
				
				return result;
            }
		};
		
		ServiceFactory.get(IDLConversationService.class).getChildren(cid, getChildrenHandler);
		
	}

	/**
	 * Requests a code for the conversation. A null CodeModel reply yields a null CodeInfo;
	 * otherwise code and expires are copied into a CodeInfoImpl unchanged.
	 */
	public void getCode(final String cid, final Callback<CodeInfo> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002");
			return;
		}
		RPCRequestHandler<CodeModel, CodeInfo> getCodeHandler = new RPCRequestHandler<CodeModel, CodeInfo>(callback) {

			@Override
			public CodeInfo convertDo(CodeModel t) {
				CodeInfoImpl info = null;
				if (t != null) {
					info = new CodeInfoImpl();
					info.mCode = t.code;
					info.mExpires = t.expires;
				}
				return info;
			}
		};
		TraceHelper.recordTrace(getCodeHandler.getMid(), "[TAG] ConvRpc", "[RPC] getCode");
		ServiceFactory.get(IDLConversationService.class).getCode(cid, getCodeHandler);
	}

	/**
	 * Sends a combined hide-and-clear for one cid; only an empty cid is rejected locally, and the
	 * Void reply becomes null.
	 */
	public void hideAndClear(String cid, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		RPCRequestHandler<Void, Void> haClearHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }

		};
		TraceHelper.recordTrace(haClearHandler.getMid(), "[TAG] ConvRpc", "[RPC] hideAndClearConvs");
		ServiceFactory.get(IDLConversationService.class).hideAndClear(cid, haClearHandler);
	}

	/**
	 * Sends one hides request for the whole list of ids; a null or empty list is rejected with a
	 * bare 101002 message.
	 */
	public void hides(List<String> cids, final Callback<Void> callback) {
		if (cids == null || cids.isEmpty()) {
			callback.onException("101002", "101002");
			return;
		}

		RPCRequestHandler<Void, Void>  hidesHandler = new RPCRequestHandler<Void, Void>(callback) {
			
			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }
		};
		TraceHelper.recordTrace(hidesHandler.getMid(), "[TAG] ConvRpc", "[RPC] hides");
		ServiceFactory.get(IDLConversationService.class).hides(cids, hidesHandler);
		
	}

	/**
	 * Rejects a count of zero or below, such as 0 or -5, without a call. start is a boxed Long
	 * passed on unchecked, so a null start reaches the service as null. Each returned model is
	 * converted with the current uid, keeping the reply's order.
	 */
	public void listConversations(Long start, int count, final Callback<List<ConversationImpl>> callback) {
		if (count <= 0) {
			callback.onException("101002", "101002 count must > 0");
			return;
		}
		
		RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>  handler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback) {

			@Override
			public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				List<ConversationImpl>  convList = new ArrayList<ConversationImpl>();
				for (ConversationModel model : t) {
					convList.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
					
				}
				
				return convList;
			}

		};
		TraceHelper.recordTrace(handler.getMid(), "[TAG] ConvRpc", "[RPC] listConvs");
		ServiceFactory.get(IDLConversationService.class).listConversations(start, count, handler);
	}


	/**
	 * Same checks and conversion as listConversations, but start is a primitive long, so it can't
	 * be null. Success and failure rates are committed for this call.
	 */
	public void listGroup(long start, int count, final Callback<List<ConversationImpl>> callback) {
		if (count <= 0) {
			callback.onException("101002", "101002 count must > 0");
			return;
		}
		
		RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>  handler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback) {

			@Override
			public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				StatisticsTools.commitRateSuccess(getUrl());
				List<ConversationImpl>  convList = new ArrayList<ConversationImpl>();
				for (ConversationModel model : t) {
					convList.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
					
				}
				
				return convList;
			}

			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
		};
		TraceHelper.recordTrace(handler.getMid(), "[TAG] ConvRpc", "[RPC] listGroup");
		ServiceFactory.get(IDLConversationService.class).listGroup(start, count, handler);
	}

	/**
	 * Rejects an empty cid or a count of zero or below; offset is passed on unchecked. The reply
	 * is handled in onSuccess rather than convertDo, because it may update the conversation cache.
	 */
	public void listMembers(final String cid, final int offset, final int count, final Callback<List<Member>> listener) {
		
		if (TextUtils.isEmpty(cid)) {
			listener.onException("101002", "PARAMETER_ERR conversation id is empty");
			return;
		}
		
		if (count <= 0) {
			listener.onException("101002", "PARAMETER_ERR count must > 0");
			return;
		}
		
		// Timing starts only after both checks pass. The matching endDuration call is at the end
		// of onSuccess, after the members have been handed to UserConverter.convertMembers.
		StatisticsTools.startDuration("ListMember", "totalTime");
		
		RPCRequestHandler<List<MemberRoleModel>, List<Member>>  listMemberHandler = new RPCRequestHandler<List<MemberRoleModel>, List<Member>>(listener) {

			@Override
			public List<Member> convertDo(List<MemberRoleModel> t) {
				return null;
			}
			
			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}
			
			@Override
			public void onSuccess(List<MemberRoleModel> t) {
				StatisticsTools.commitRateSuccess(getUrl());
				List<MemberRole> result = new ArrayList<MemberRole>();
				if (t != null && !t.isEmpty()) {
					for (MemberRoleModel model : t) {
						MemberRole member = UserConverter.fromMemberRoleModel(model);
                        if (member != null) {
                            result.add(member);
                        }
                    }
					
					// only a large first page is cached as the conversation's member list
					if (offset == 0 && count >= 3000) {
						// For example, offset 0 with count 3000 updates the cache, but offset 0
						// with count 500, or offset 100 with count 5000, does not. The update also
						// needs a non-empty reply, because it sits inside that check.
						IMModule.getInstance().getConversationCache().updateMembers(cid, result);
					}
				}
				UserConverter.convertMembers(result, true, listener);
				StatisticsTools.endDuration("ListMember", "totalTime");
			}
		};
		TraceHelper.recordTrace(listMemberHandler.getMid(), "[TAG] ConvRpc", "[RPC] listMember");
		ServiceFactory.get(IDLConversationService.class).listMembers(cid, offset, count, listMemberHandler);
	}

	/**
	 * Lists the newest conversations up to count; a count of zero or below is rejected. Models are
	 * converted with the current uid, and success and failure rates are committed.
	 */
	public void listNewest(int count, final Callback<List<ConversationImpl>> callback) {
		if (count <= 0) {
			callback.onException("101002", "PARAMETER_ERR count must > 0");
			return;
		}
		
		RPCRequestHandler<List<ConversationModel>,List<ConversationImpl>>  handler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback) {

			@Override
			public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				StatisticsTools.commitRateSuccess(getUrl());
				List<ConversationImpl>  convList = new ArrayList<ConversationImpl>();
				for (ConversationModel model : t) {
					convList.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
					
				}
				
				return convList;
			}
			
			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}

		};
		TraceHelper.recordTrace(handler.getMid(), "[TAG] ConvRpc", "[RPC] listNewest");
		ServiceFactory.get(IDLConversationService.class).listNewest(count, handler);
	}

	/**
	 * Lists groups for the current user up to count; a count of zero or below is rejected. No
	 * trace or statistics are recorded.
	 */
	public void listOwnGroup(int count, final Callback<List<ConversationImpl>> callback) {
		if (count <= 0) {
			callback.onException("101002", "PARAMETER_ERR count must > 0");
			return;
		}
		
		RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>> handler = new RPCRequestHandler<List<ConversationModel>, List<ConversationImpl>>(callback) {

			@Override
			public List<ConversationImpl> convertDo(List<ConversationModel> t) {
				List<ConversationImpl>  convList = new ArrayList<ConversationImpl>();
				for (ConversationModel model : t) {
					convList.add(ConversationImpl.fromConversationModel(model, IMContext.getInstance().getUid()));
					
				}
				
				return convList;
			}


		};
		
		ServiceFactory.get(IDLConversationService.class).listOwnGroup(count, handler);
	}

	/**
	 * Quits the conversation. The boxed clear flag is passed on unchecked, so null reaches the
	 * service as null. smm, if given, is stamped with cid first.
	 */
	public void quit(String cid, Boolean clear, SendMessageModel smm, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002 conversation id is empty");
			return;
		}
		
		if(smm != null){
			smm.conversationId = cid;
		}

		RPCRequestHandler<Void, Void> quitHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }

		};
		TraceHelper.recordTrace(quitHandler.getMid(), "[TAG] ConvRpc", "[RPC] quitConv");
		ServiceFactory.get(IDLConversationService.class).quit(cid, clear, smm, quitHandler);
	}

	/**
	 * The Void reply becomes null and no trace or statistics are recorded. clearHistory is passed
	 * on unchecked, like clear in quit.
	 */
	public void quitSilent(String cid, Boolean clearHistory, SendMessageModel smm, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		RPCRequestHandler<Void, Void> quitSilentHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }

		};
		
		// Stamping smm after the handler is built is enough; it only has to happen before the
		// service call below reads smm.
		if(smm != null){
			smm.conversationId = cid;
		}
		ServiceFactory.get(IDLConversationService.class).quitSilent(cid, clearHistory, smm, quitSilentHandler);
	}

	/**
	 * Rejects an empty cid or a null or empty uid list. The exit flag is passed on unchecked, and
	 * the List<Long> reply is handed back unchanged, with success and failure rates committed.
	 */
	public void removeMembers(final String cid, List<Long> uids, Boolean exit, SendMessageModel smm, final Callback<List<Long>> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002 conversation id is empty");
			return;
		}
		
		if (uids == null || uids.size() == 0) {
			callback.onException("101002", "101002 openid is empty");
			return;
		}
		
		if(smm != null){
			smm.conversationId = cid;
		}
		
		RPCRequestHandler<List<Long>,List<Long>> removeMembersHandler = new RPCRequestHandler<List<Long>, List<Long>>(callback) {

			@Override
			public List<Long> convertDo(List<Long> t) {
				StatisticsTools.commitRateSuccess(getUrl());
				return t;
			}
			
			@Override
			public void onException(String code, String reason) {
				super.onException(code, reason);
				StatisticsTools.commitRateFailure(getUrl(), code, "");
			}


		};
		TraceHelper.recordTrace(removeMembersHandler.getMid(), "[TAG] ConvRpc", "[RPC] removeMember");
		ServiceFactory.get(IDLConversationService.class).removeMembers(cid, uids, exit, smm, removeMembersHandler);
	}

	/**
	 * Sends a typing event through TypingService rather than the conversation service. Only an
	 * empty cid is rejected here.
	 */
	public void sendTypingEvent(String cid, Conversation.TypingCommand command, Conversation.TypingType type, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void,Void>  sendTypingHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }

		};
		
		TypingModel model = new TypingModel();
		// command and type must be non-null, since typeValue() is called on each of them; the
		// model carries the values they return.
		model.command = command.typeValue();
		model.type = type.typeValue();
		model.conversationId = cid;
		// 2 * 1000L gives a 2000 ms timeout filter, added to the handler before the request is
		// sent.
		sendTypingHandler.addBeforeFiler(new RequestTimeoutFilter(2 * 1000L));
		ServiceFactory.get(TypingService.class).send(model, sendTypingHandler);
	}

	/**
	 * Sets or clears the top flag. The Long in the reply is passed to top_times unchanged, and an
	 * empty cid is rejected with a bare 101002 message.
	 */
	public void setTop(final String cid, boolean top, final Callback<Long> top_times) {
		if (TextUtils.isEmpty(cid)) {
			top_times.onException("101002", "101002");
			return;
		}
		RPCRequestHandler<Long, Long> setTopHandler = new RPCRequestHandler<Long, Long>(top_times) {

			@Override
			public Long convertDo(Long t) {
				return t;
			}
		};
		TraceHelper.recordTrace(setTopHandler.getMid(), "[TAG] ConvRpc", "[RPC] setTop");
		ServiceFactory.get(IDLConversationService.class).setTop(cid, top, setTopHandler);
	}

	/**
	 * Sends the permission value as given; only an empty cid is rejected, and no trace is
	 * recorded.
	 */
	public void updateAuthority(String cid, final int permission, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		RPCRequestHandler<Void, Void> updateAuthorityHandler = new RPCRequestHandler<Void, Void>(callback) {
			
			@Override
			public Void convertDo(Void t) {
				return null;
			}
		};
		
		ServiceFactory.get(IDLConversationService.class).updateAuthority(cid, permission, updateAuthorityHandler);
	}

	/**
	 * Sends the key-value map as given, without checking for null or empty maps. Only cid is
	 * validated, and the Void reply becomes null.
	 */
	public void updateExtByKeys(String cid, Map<String,String> mapFlags, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void,Void> updateExtByKeysHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};

		TraceHelper.recordTrace(updateExtByKeysHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateExtByKeys");
		ServiceFactory.get(IDLConversationService.class).updateExtByKeys(cid, mapFlags, updateExtByKeysHandler);
	}

	/**
	 * Same checks as updateExtByKeys, but it calls the service's updateExtension with its own
	 * trace label.
	 */
	public void updateExtension(String cid, Map<String, String> mapFlags, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		RPCRequestHandler<Void,Void>  updateExtHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};

		TraceHelper.recordTrace(updateExtHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateConvExt");
		ServiceFactory.get(IDLConversationService.class).updateExtension(cid, mapFlags, updateExtHandler);
		
	}

	/**
	 * Rejects an empty cid or an empty icon, both with code 101002, before cid is stamped onto
	 * smm.
	 */
	public void updateIcon(String cid, String icon, SendMessageModel smm, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		if (TextUtils.isEmpty(icon)) {
			callback.onException("101002", "101002 icon is empty");
			return;
		}
		
		if(smm != null){
			smm.conversationId = cid;
		}
		
		RPCRequestHandler<Void,Void>  updateIconHandler = new RPCRequestHandler<Void, Void>(callback) {
			
			@Override
			public Void convertDo(Void t) {
				return null;
			}
		};
		TraceHelper.recordTrace(updateIconHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateIcon");
		ServiceFactory.get(IDLConversationService.class).updateIcon(cid, icon, smm, updateIconHandler);

	}

	/**
	 * Updates the member extension for the current user only.
	 */
	public void updateMemberExtension(String cid, Map<String, String> mapFlags, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void,Void>  updatePriExtHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};
		
		// A one-element list holding the current uid from IMContext, read at call time, is what
		// tells the service whose extension to change.
		List<Long> uids = new ArrayList<Long>(1);
		uids.add(IMContext.getInstance().getUid());
		TraceHelper.recordTrace(updatePriExtHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateConvPriExt");
		ServiceFactory.get(IDLConversationService.class).updateMemberExtension(cid, uids, mapFlags, updatePriExtHandler);		
	}

	/**
	 * Sends limit unchecked; only an empty cid is rejected, and no trace is recorded.
	 */
	public void updateMemberLimit(String cid, final int limit, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void, Void> updateMemberLimitHandler = new RPCRequestHandler<Void, Void>(callback) {


			@Override
			public Void convertDo(Void t) {
				return null;
			}
		};
		ServiceFactory.get(IDLConversationService.class).updateMemberLimit(cid, limit, updateMemberLimitHandler);
	}

	/**
	 * Sends the off value as given. An empty cid is rejected with an inline copy of the shared
	 * message.
	 */
	public void updateNotificationOff(final String cid, int off, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			callback.onException("101002", "101002 conversation id is empty");
			return;
		}
		
		RPCRequestHandler<Void, Void> notifyOffHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}
		};

		TraceHelper.recordTrace(notifyOffHandler.getMid(), "[TAG] ConvRpc", "[RPC] notifyOff");
		ServiceFactory.get(IDLConversationService.class).updateNotificationOff(cid, off, notifyOffHandler);
	}


	/**
	 * sound is passed on unchecked and may be empty or null; only cid is validated.
	 */
	public void updateNotificationSound(final String cid, String sound, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void,Void> notifySoundHandler = new RPCRequestHandler<Void,Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};

		TraceHelper.recordTrace(notifySoundHandler.getMid(), "[TAG] ConvRpc", "[RPC] notifySound");
		ServiceFactory.get(IDLConversationService.class).updateNotificationSound(cid, sound, notifySoundHandler);
	}
	
	/**
	 * Transfers ownership to userId. The service takes its arguments in the order cid, userId,
	 * smm, which differs from this method's order.
	 */
	public void updateOwner(String cid, SendMessageModel smm, long userId, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		 RPCRequestHandler<Void, Void> updateOwnerHandler = new RPCRequestHandler<Void, Void>(callback) {

		        @Override
		        public Void convertDo(Void t) {
		            return null;
		        }
		    };
		
		if(smm != null){
			smm.conversationId = cid;
		}
		
		ServiceFactory.get(IDLConversationService.class).updateOwner(cid , userId,smm,updateOwnerHandler);
	}
	
	/**
	 * Sends one status value for every id in the list; a null or empty list is rejected with a
	 * bare 101002 message.
	 */
	public void updateStatus(List<String> conversations, int status, final Callback<Void> callback) {
		if (conversations == null || conversations.isEmpty()) {
			callback.onException("101002", "101002");
			return;
		}
		
		RPCRequestHandler<Void, Void> hideHandler = new RPCRequestHandler<Void,Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};

		TraceHelper.recordTrace(hideHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateStatus");
		ServiceFactory.get(IDLConversationService.class).updateStatus(conversations, status, hideHandler);
		
	}

	/**
	 * Sends the superGroup value as given. No trace or statistics are recorded.
	 */
	public void updateSuperGroup(String cid, int superGroup, Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void, Void> handler = new RPCRequestHandler<Void, Void>(callback) {
			@Override
		    public Void convertDo(Void t) {
			    return null;
		    }
		};
		ServiceFactory.get(IDLConversationService.class).updateSuperGroup(cid, superGroup, handler);
	}

	/**
	 * Sends the tag for cid; only an empty cid is rejected.
	 */
	public void updateTag(String cid, final long tag, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			conversationIdNotFound(callback);
			return;
		}
		
		RPCRequestHandler<Void, Void> updateTagHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};
		TraceHelper.recordTrace(updateTagHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateConvTag");
		ServiceFactory.get(IDLConversationService.class).updateTag(cid, tag, updateTagHandler);
	}

	/**
	 * Only cid is validated; name is passed on as given, after smm is stamped with cid.
	 */
	public void updateTitle(String cid, String name, SendMessageModel smm, final Callback<Void> callback) {
		if (TextUtils.isEmpty(cid)) {
			 conversationIdNotFound(callback);
			return;
		}
		
		if(smm != null){
			smm.conversationId = cid;
		}
		
		RPCRequestHandler<Void,Void>  updateTitleHandler = new RPCRequestHandler<Void, Void>(callback) {

			@Override
			public Void convertDo(Void t) {
				return null;
			}

		};
		TraceHelper.recordTrace(updateTitleHandler.getMid(), "[TAG] ConvRpc", "[RPC] updateTitle");
		ServiceFactory.get(IDLConversationService.class).updateTitle(cid, name, smm, updateTitleHandler);
	}

	/**
	 * Validates the code string, not a conversation id. The returned card model is converted with
	 * the current uid read when the reply arrives.
	 */
	public void verifyCode(String code, final Callback<ConversationCard> callback) {
		if (TextUtils.isEmpty(code)) {
			callback.onException("101002", "101002");
			return;
		}
		
		 RPCRequestHandler<ConversationCardModel, ConversationCard> verifyCodeHandler = new RPCRequestHandler<ConversationCardModel, ConversationCard>(callback) {

			@Override
			public ConversationCard convertDo(ConversationCardModel t) {
				return ConversationCardImpl.fromConversationCardModel(t, IMContext.getInstance().getUid());
			}

		};
		TraceHelper.recordTrace(verifyCodeHandler.getMid(), "[TAG] ConvRpc", "[RPC] verifyCode");
		ServiceFactory.get(IDLConversationService.class).verifyCode(code, verifyCodeHandler);
	}

}
