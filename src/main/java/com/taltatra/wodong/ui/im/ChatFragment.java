/*
 * Shows one conversation's messages in a bottom-anchored list and fills it in one of two modes
 * chosen in onActivityCreated. With a positive start time, loadHistory pages backwards in batches
 * of 100 and keeps only messages inside the inclusive start–end range. Otherwise
 * loadLatestMessages shows the newest 10, a listener appends live messages, and scrolling to the
 * top prepends 10 older ones at a time through a loading row and loadMoreDelayed. The messages
 * list is handed to ChatAdapter, and each change to it is followed by an adapter notification.
 * setConversation, setChatType and setTimeRange must be called before the views are built, because
 * the adapter and the mode read them then.
 */
package com.taltatra.wodong.ui.im;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageListener;
import com.alibaba.wukong.im.MessageService;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.adapter.ChatAdapter;
import com.taltatra.wodong.bean.MessageWrapper;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.chat.MessageConverter;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import tm.wodong.R;

public class ChatFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_chat_content;
        messageService = IMEngine.getIMService(MessageService.class);
    }
    private Conversation conversation;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChatAdapter adapter;
    /**
     * Set when a page comes back short or empty, or when history passes the start time; once set,
     * the scroll listener stops asking for older pages.
     */
    private boolean noMoreHistory;
    /**
     * True only while a loadMore request is in flight, not during the one-second delay before it;
     * the loading row guards that gap.
     */
    private boolean loadingHistory;
    private MessageService messageService;
    private String chatType;
    /**
     * Compared with Message.createdAt(); a startTime above zero switches the fragment into
     * range-history mode.
     */
    private long startTime;
    private long endTime;
    private Handler handler = new Handler();

    /**
     * Kept oldest first, with index 0 at the top of the list.
     */
    private LinkedList<MessageWrapper> messages = new LinkedList<MessageWrapper>();

    /**
     * Pages backwards from message (null on the first call) 100 at a time and calls itself with
     * the first, oldest message of each batch. Example with range 1000..2000: a batch spanning
     * 2500..3000 is skipped and paging continues from 2500; a full batch spanning 900..1500 keeps
     * 1000..1500 and pages on; the next batch, ending below 1000, stops it. The adapter is
     * refreshed only when paging stops, and an empty batch ends paging without a refresh.
     */
    private void loadHistory(final Message message) {
        conversation.listPreviousMessages(message, 100, new Callback<List<Message>>() {
            @Override
            public void onProgress(List<Message> msgs, int progress) {
                handleProgress(msgs, progress);
            }

            @Override
            public void onSuccess(List<Message> msgs) {
                handleResult(msgs);
            }

            @Override
            public void onException(String code, String reason) {
                ToastUtils.show(IKnowApplication.getInstance(), "加载历史记录失败,code:" + code + ",reason:" + reason);
            }

            public void handleProgress(List<Message> msgs, int progress) {

            }

            public void handleResult(List<Message> msgs) {
                if (msgs != null && msgs.size() > 0) {
                    List<MessageWrapper> result = MessageConverter.convertMessages(msgs);
                    if (result != null && result.size() > 0) {
                        final MessageWrapper MessageToLoadWith = result.get(0);
                        final MessageWrapper lastMessage = result.get(result.size() - 1);
                        if (MessageToLoadWith.getMessage().createdAt() > endTime) {
                            // the batch starts after the time range, keep paging backwards
                            loadHistory(MessageToLoadWith.getMessage());
                            return;
                        }
                        if (lastMessage.getMessage().createdAt() < startTime) {
                            noMoreHistory = true;
                            adapter.notifyDataSetChanged();
                        } else {
                            int index = 0;
                            for (MessageWrapper w : result) {
                                // Only messages within the inclusive range are kept, in order above
                                // the newer pages; the rest of the page is dropped.
                                if (isInTimeRange(w.getMessage().createdAt())) {
                                    messages.add(index++, w);
                                }
                            }
                            // A batch under 100 means the conversation has nothing older, so
                            // paging stops here.
                            if (result.size() < 100) {
                                noMoreHistory = true;
                                adapter.notifyDataSetChanged();
                            } else {
                                loadHistory(MessageToLoadWith.getMessage());
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the 10 messages before message and prepends them. The loading row at index 0 is
     * removed first, on success and on failure alike, so the insert positions that follow line up.
     */
    private void loadMore(final Message message) {
        loadingHistory = true;
        conversation.listPreviousMessages(message, 10, new Callback<List<Message>>() {
            @Override
            public void onProgress(List<Message> result, int progress) {
                handleProgress(result, progress);
            }

            @Override
            public void onSuccess(List<Message> result) {
                handleResult(result);
            }

            @Override
            public void onException(String code, String reason) {
                // the loading row goes, so scrolling to the top asks again
                if(messages.get(0).messageType == 7){
                    messages.remove(0);
                    adapter.notifyItemRemoved(0);
                }
                loadingHistory = false;
            }

            public void handleProgress(List<Message> result, int progress) {

            }

            public void handleResult(List<Message> result) {
                if(messages.get(0).messageType == 7){
                    messages.remove(0);
                    adapter.notifyItemRemoved(0);
                }
                if (result != null && result.size() > 0) {
                    List<MessageWrapper> list = MessageConverter.convertMessages(result);
                    // The notify below uses list.size(), which may be smaller than result after
                    // MessageConverter filtering.
                    messages.addAll(0, list);
                    // The short-page test uses the raw count from the service, not the converted
                    // count.
                    if (result.size() < 10) {
                        noMoreHistory = true;
                    }
                    adapter.notifyItemRangeInserted(0, list.size());
                } else {
                    noMoreHistory = true;
                }
                loadingHistory = false;
            }
        });
    }

    /**
     * Initial load in live mode: the 10 newest messages from a null anchor, appended and scrolled
     * to the bottom. Fewer than 10 after conversion marks history as exhausted, so the top-scroll
     * loader never starts.
     */
    private void loadLatestMessages() {
        conversation.listPreviousMessages(null, 10, new Callback<List<Message>>() {

            @Override
            public void onProgress(List<Message> data, int progress) {
                handleProgress(data, progress);
            }

            @Override
            public void onSuccess(List<Message> data) {
                handleResult(data);
            }

            @Override
            public void onException(String code, String message) {

            }

            public void handleProgress(List<Message> data, int progress) {

            }

            public void handleResult(List<Message> data) {
                if (data != null && data.size() > 0) {
                    List<MessageWrapper> msgs = MessageConverter.convertMessages(data);
                    if (msgs != null && msgs.size() > 0) {
                        messages.addAll(msgs);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                        if (msgs.size() < 10) {
                            noMoreHistory = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the adapter's count, which includes the loading row when one is present.
     */
    private void scrollToBottom() {
        recyclerView.scrollToPosition(adapter.getItemCount()-1);
    }

    /**
     * Receives live messages from the service; it is registered only in live mode and removed in
     * onDestroy.
     */
    private MessageListener messageListener = new MessageListener() {
        @Override
        public void onAdded(List<Message> messages, DataType dataType) {
            List<MessageWrapper> msgs = MessageConverter.convertMessages(messages);
            if (msgs == null || msgs.size() <= 0) {
                return;
            }
            for (MessageWrapper w : msgs) {
                // Messages for other conversations arrive here too and are skipped.
                if (!w.getConversationId().equals(conversation.conversationId())) {
                    continue;
                }
                boolean scrollable = false;

                // Own messages always scroll into view; others do only if the list already showed
                // its last row. Example: with 20 rows and row 19 visible, the new message is added
                // at 20 and the list follows it.
                if (w.getSenderId() == ImClient.getCurrentOpenId()) {
                    scrollable = true;
                } else {
                    if (layoutManager.findLastVisibleItemPosition() == ChatFragment.this.messages.size() - 1) {
                        // currently scrolled to bottom, auto scroll to bottom
                        scrollable = true;
                    }
                }
                ChatFragment.this.messages.add(w);
                adapter.notifyItemInserted(ChatFragment.this.messages.size() - 1);
                if (scrollable) {
                    scrollToBottom();
                }
            }
        }

        @Override
        public void onChanged(List<Message> messages) {
            // Uses the local one-to-one wrapper, so no changed message is lost to filtering; only
            // changes to the current user's messages in this conversation are applied.
            List<MessageWrapper> list = convertMessages(messages);

            for (MessageWrapper m : list) {
                if (m.getConversationId().equals(conversation.conversationId())&&m.getSenderId()==ImClient.getCurrentOpenId()) {
                    // Finds the row through MessageWrapper equality, not by identity.
                    int position = ChatFragment.this.messages.indexOf(m);
                    // the changed message may be another copy than the one the row shows
                    if (position >= 0) {
                        ChatFragment.this.messages.set(position, m);
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        public void onRemoved(List<Message> messages) {

        }
    };

    private void registerMessageListener() {
        messageService.addMessageListener(messageListener);
    }


    /**
     * Wraps each message one to one and in order, without the filtering of MessageConverter.
     */
    public List<MessageWrapper> convertMessages(List<Message> list) {
        List<MessageWrapper> messages = new ArrayList<MessageWrapper>();
        for (Message m : list) {
            MessageWrapper mw = new MessageWrapper(m);
            messages.add(mw);
        }
        return messages;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed in every mode, including range mode, where it was never added.
        messageService.removeMessageListener(messageListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a restore nothing is reloaded.
        if (savedInstanceState == null) {
            // Range-history mode registers no live listener, and the top-scroll loader stays off
            // because it requires startTime <= 0.
            if (startTime > 0) {
                loadHistory(null);
            } else {
                loadLatestMessages();
                registerMessageListener();
            }
        }
    }

    /**
     * Takes effect only if called before onActivityCreated, because the mode is chosen there; both
     * bounds are inclusive.
     */
    public void setTimeRange(long startTime, long endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }


    @Override
    public void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_chat_content);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        // Stacking from the end keeps a short list anchored to the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL,DensityUtil.dpToPx(getActivity(),10.0F),Color.parseColor("#00000000")));

        // conversation and chatType are read here, so their setters must run before the views are
        // built.
        adapter = new ChatAdapter(getActivity(), messages, conversation,chatType);
        recyclerView.setAdapter(adapter);
        adapter.bindRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // load more
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load-more runs only in live mode, while older history may exist and no
                    // request is active.
                    if (!noMoreHistory && !loadingHistory && startTime<=0) {
                        int first = layoutManager.findFirstVisibleItemPosition();

                        if (first == 0 && messages.size() > 0) {
                            // The loading row (type 7) is added once, which also blocks repeats
                            // during the delay before loadMore sets loadingHistory. After
                            // addFirst, index 1 is the oldest real message and becomes the anchor.
                            if(messages.get(0).messageType!=7){
                                messages.addFirst(new MessageWrapper(7));
                                adapter.notifyDataSetChanged();
                                loadMoreDelayed(messages.get(1).getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        if (conversation != null) {
            // reset the unread count when entering the chat page
            conversation.resetUnreadCount();

        }
    }



    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Delays loadMore by 1000 ms through the fragment's handler.
     */
    public void loadMoreDelayed(final Message message){
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                loadMore(message);
            }

        },1000);
    }

    public void setChatType(String chatType){
        this.chatType = chatType;
    }

    /**
     * Example with range 1000..2000: 1000 and 2000 pass, 999 and 2001 do not.
     */
    public boolean isInTimeRange(long time){
        return time >= startTime && time <= endTime;
    }


    /**
     * Returns the adapter built in initViews, or null before the views exist.
     */
    public ChatAdapter tryLazyLoad(){
        return adapter;
    }
}
