/*
 * Renders a chat conversation in a RecyclerView, turning each MessageWrapper into one of eight row
 * layouts picked by its messageType: text, image and audio rows, each as sent or received, plus a
 * header row and a fallback row. onCreateViewHolder inflates a layout per type, and
 * onBindViewHolder fills it by the holder's class. Binding marks incoming messages read, loads
 * avatars, sizes image thumbnails through setImageSize and shows send status through
 * updateSendStatus. The peer avatar comes from the constructor or, when that is empty, from
 * UserService, after which every row is redrawn. Audio rows share one player and the single
 * playingUrl field, which AudioPlayListener sets when a clip is requested and clears when playback
 * leaves state 1.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.doraemon.audio.OnPlayListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.User;
import com.alibaba.wukong.im.UserService;
import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.MessageWrapper;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.ui.common.ImageReadActivity;
import com.taltatra.wodong.utils.DateTimeUtil;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.Logger;

import java.util.List;

import tm.wodong.R;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private int defaultSize = 200;
  private LayoutInflater inflater;
  /**
   * The caller's list itself, not a copy. Rows read it by position, so the caller must notify this
   * adapter after changing it.
   */
  private List<MessageWrapper> messages;
  private Context context;
  /**
   * Static, so every ChatAdapter shares the value set by the most recent constructor, and the
   * static setImageSize reads it. It is 0 until the first adapter is built.
   */
  public static int maxImageSize = 0;
  private AudioMagician audioPlayer;
  /**
   * URL of the clip the player was last asked to play. The AudioPlayListener constructor sets it,
   * and the listener clears it to "" on any state other than 1. The click handlers treat empty or
   * null as nothing playing.
   */
  private String playingUrl;
  private Conversation conversation;
  /**
   * Avatar for received rows. loadPeerUser's callback may replace it after construction.
   */
  private String peerAvatar;

  /**
   * The conversation must be non-null whenever peerAvatar is empty, because its getPeerId is then
   * called.
   */
  public ChatAdapter(Context context, List<MessageWrapper> messages,Conversation conversation,String peerAvatar) {
    this.inflater = LayoutInflater.from(context.getApplicationContext());
    this.context = context;
    this.messages = messages;
    // The thumbnail bound is written into the static field, so image rows from any adapter are
    // sized against it.
    maxImageSize = ImageLoader.ThumbnailSize.getThumbnailSize(context);
    // Looked up by the key "AUDIO" and cast. Every audio row plays and stops through this one
    // player.
    this.audioPlayer = (AudioMagician) Doraemon.getArtifact("AUDIO");
    this.conversation = conversation;
    this.peerAvatar = peerAvatar;
    // The peer is fetched only when no avatar was passed. Rows bound before the answer arrives use
    // the empty value, and notifyDataSetChanged redraws them once a non-empty avatar comes back.
    if (StringUtils.isEmpty(peerAvatar)) {
      loadPeerUser(conversation.getPeerId());
    }
  }

  /**
   * Fits an image into a square of maxImageSize on the view's layout params and keeps its aspect
   * ratio. Images that fit keep their own size. Images over the limit are scaled so their longer
   * side equals maxImageSize: 300x800 with a max of 400 gives 150x400. Zero sizes end in the
   * square fallback, and other negative values are copied as they are.
   */
  private static void setImageSize(int imageWidth, int imageHeight, ImageView cover) {
    int width = 0;
    int height = 0;
    float ratio = 0;
    if (imageWidth <= 0 || imageHeight <= 0) {
      width = imageWidth;
      height = imageHeight;
    } else if (imageWidth <= maxImageSize && imageHeight <= maxImageSize) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so small images are drawn at their own size.
      width = -2;
      height = -2;
    } else if (imageWidth <= maxImageSize && imageHeight > maxImageSize) {
      height = maxImageSize;
      // This is a tall image over the limit: 300x800 with max 400 gives width (int)(0.375*400) =
      // 150.
      width = (int) ((float) imageWidth / imageHeight * maxImageSize);

    } else if (imageWidth > maxImageSize && imageHeight <= maxImageSize) {
      width = maxImageSize;
      // This is a wide image over the limit: 800x400 with max 400 gives height (int)(400/2.0) =
      // 200.
      height = (int) (maxImageSize / ((float) imageWidth / imageHeight));
    } else {
      if (imageWidth > imageHeight) {
        // Wide images over the limit both ways: 900x600 with a maximum of 400 gives 400x266.
        ratio = (float) imageHeight / (float) imageWidth;
        width = maxImageSize;
        height = (int) (ratio * maxImageSize);
      } else {
        // Squares over the limit also land here: 1000x1000 with max 400 gives 400x400.
        ratio = (float) imageWidth / (float) imageHeight;
        height = maxImageSize;
        width = (int) (ratio * maxImageSize);
      }
    }
    ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
    // A side of 0 can come from zero input or from truncation (1x2000 with max 400 gives width
    // (int)0.2 = 0), and either case falls back to a maxImageSize square.
    if (width == 0 || height == 0) {
      layoutParams.height = maxImageSize;
      layoutParams.width = maxImageSize;
    } else {
      layoutParams.height = height;
      layoutParams.width = width;
    }
    cover.setLayoutParams(layoutParams);
  }

  /**
   * Fetches the peer through UserService asynchronously. Only onSuccess changes state: it stores
   * the avatar, even an empty one, and redraws every row only when the avatar is non-empty.
   * Progress is ignored, and a failure is only logged, which leaves peerAvatar as it was.
   */
  private void loadPeerUser(long peerId) {
    UserService userService = IMEngine.getIMService(UserService.class);

    userService.getUser(new Callback<User>() {
      @Override
      public void onSuccess(User user) {
        onUser(user);
      }

      public void onUser(User user) {
        peerAvatar = user.avatar();
        if (!StringUtils.isEmpty(peerAvatar)) {
          ChatAdapter.this.notifyDataSetChanged();
        }
      }

      @Override
      public void onProgress(User user, int progress) {
        onUserProgress(user, progress);
      }

      public void onUserProgress(User user, int progress) {

      }

      @Override
      public void onException(String message, String s1) {
        Logger.logDebug("ChatAdapter", message + "," + s1);
      }
    }, peerId);
  }

  public void bindRecyclerView(RecyclerView recyclerView) {

  }

  /**
   * Clears the icon, restores its resource and stops the clip named by playingUrl. It must run
   * before a new AudioPlayListener is built, because that constructor overwrites playingUrl.
   */
  private void resetAudioIcon(ImageView img, int resId) {
    img.clearAnimation();
    img.setImageResource(resId);
    audioPlayer.stop(playingUrl);
  }

  /**
   * Shows the time when at least 2 minutes (120000 ms) separate this message from the previous
   * row. For example, 10:00:00 then 10:02:00 shows it, while 10:01:59 hides it. The first row
   * always hides it. If the previous row has no message, it is hidden as well.
   */
  public void showTimeHeader(Message message, TextView textView, int position) {
    if (position > 0) {
      MessageWrapper last = messages.get(position - 1);
      if (last.getMessage() != null) {
        Message lastMsg = last.getMessage();
        // If the previous message is newer than this one, the difference is negative and the
        // header stays hidden.
        if (message.createdAt() - lastMsg.createdAt() >= 1000 * 60 * 2) {
          textView.setText(DateTimeUtil.formatRelativeTime(message.createdAt()));
          textView.setVisibility(View.VISIBLE);
        } else {
          textView.setVisibility(View.GONE);
        }
      } else {
        textView.setVisibility(View.GONE);
      }
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return messages == null ? 0 : messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    // This value picks the layout in onCreateViewHolder. Types 1 to 6 are text, image and audio,
    // receiver before sender, type 7 is the header, and any other value gets the fallback row.
    return messages.get(position).messageType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType) {
      case 1: {
        View view = inflater.inflate(R.layout.item_chat_text_receiver, parent, false);
        viewHolder = new TextReceiverViewHolder(view);
      }
      break;
      case 2: {
        View view = inflater.inflate(R.layout.item_chat_text_sender, parent, false);
        viewHolder = new TextSenderViewHolder(view);
      }
      break;
      case 3: {
        View view = inflater.inflate(R.layout.item_chat_image_receiver, parent, false);
        viewHolder = new ImageReceiverViewHolder(view);
      }
      break;
      case 4: {
        View view = inflater.inflate(R.layout.item_chat_image_sender, parent, false);
        viewHolder = new ImageSenderViewHolder(view);
      }
      break;
      case 5: {
        View view = inflater.inflate(R.layout.item_chat_audio_receiver, parent, false);
        viewHolder = new AudioReceiverViewHolder(view);
      }
      break;
      case 6: {
        View view = inflater.inflate(R.layout.item_chat_audio_sender, parent, false);
        viewHolder = new AudioSenderViewHolder(view);
      }
      break;
      case 7: {
        View view = inflater.inflate(R.layout.head_chat_list, parent, false);
        viewHolder = new HeadViewHolder(view);
      }
      break;
      // Any type outside 1 to 7 inflates the fallback layout, so a holder is always returned.
      default: {
        View view = inflater.inflate(R.layout.item_chat_unknow, parent, false);
        viewHolder = new UnknownViewHolder(view);
      }
      break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    MessageWrapper ws = messages.get(position);
    // Rows whose wrapper has no Message are left as inflated. Header and fallback holders match
    // none of the branches below anyway.
    if (ws.getMessage() == null || viewHolder == null)
      return;
    // Messages from anyone but the current user are marked read when their row is bound. The
    // user's own messages are never marked here.
    if (ws.getMessage().senderId() != ImClient.getCurrentOpenId() && !ws.getMessage().iHaveRead()) {
      ws.getMessage().read();
    }

    // The branches dispatch on the holder's class, which onCreateViewHolder chose from
    // messageType. The content cast in each branch therefore relies on the type and the content
    // kind agreeing.
    if (viewHolder instanceof TextReceiverViewHolder) {
      final Message message = ws.getMessage();
      final MessageContent.TextContent textContent = (MessageContent.TextContent) message.messageContent();
      TextReceiverViewHolder receiverViewHolder = (TextReceiverViewHolder) viewHolder;
      receiverViewHolder.contentView.setText(textContent.text());
      // Received rows use peerAvatar, which may still be empty until loadPeerUser answers.
      ImageLoader.loadImage(this.context,peerAvatar,  receiverViewHolder.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(message, receiverViewHolder.createTimeView, position);
    } else if (viewHolder instanceof TextSenderViewHolder) {
      final TextSenderViewHolder sender = (TextSenderViewHolder) viewHolder;
      final Message message = ws.getMessage();
      // The listener is set again on every bind so that it holds this row's message. Tapping the
      // status of an OFFLINE message resends it to its own conversation with no callback and
      // redraws the row at the holder's current position.
      sender.readStatusView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (message.status() == Message.MessageStatus.OFFLINE) {
            message.sendTo(message.conversation(), null);
            notifyItemChanged(sender.getPosition());
          }
        }
      });
      updateSendStatus(message, sender.sendProgress, sender.readStatusView);
      final MessageContent.TextContent textContent = (MessageContent.TextContent) message.messageContent();
      sender.contentView.setText(textContent.text());
      // The sender's own avatar comes from the app's stored user info, not from the conversation.
      ImageLoader.loadImage(this.context, IKnowApplication.getInstance().getUserInfo().getAvatar(), sender.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(message, sender.createTimeView, position);
    } else if (viewHolder instanceof ImageSenderViewHolder) {
      final Message message = ws.getMessage();
      final ImageSenderViewHolder image = (ImageSenderViewHolder) viewHolder;
      final MessageContent.ImageContent imageContent = (MessageContent.ImageContent) message.messageContent();
      image.readStatusView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (message.status() == Message.MessageStatus.OFFLINE) {
            message.sendTo(message.conversation(), null);
            notifyItemChanged(image.getPosition());
          }
        }
      });
      updateSendStatus(message, image.sendProgress, image.readStatusView);
      int width = imageContent.getWidth();
      int height = imageContent.getHeight();
      Logger.logDebug("ChatAdapter", "send-imageUrl==" + imageContent.url());
      // setImageSize rewrites the layout params first, and the loader then reads them. A
      // non-positive param is replaced by the image's own size, so 200x100 with max 400 requests
      // 200x100, while 900x600 requests 400x266.
      setImageSize(width, height, image.imageView);
      ViewGroup.LayoutParams layoutParams = image.imageView.getLayoutParams();
      ImageLoader.loadImageWithSize(this.context, imageContent.url(), image.imageView, layoutParams.width <= 0 ? width : layoutParams.width, layoutParams.height <= 0 ? height : layoutParams.height);
      ImageLoader.loadImage(this.context, IKnowApplication.getInstance().getUserInfo().getAvatar(), image.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(message, image.createTimeView, position);
    } else if (viewHolder instanceof ImageReceiverViewHolder) {
      ImageReceiverViewHolder receiver = (ImageReceiverViewHolder) viewHolder;
      // Received image rows have no send status or resend listener, only the image, avatar and
      // time header.
      final MessageContent.ImageContent imageContent = (MessageContent.ImageContent) ws.getMessage().messageContent();
      int width = imageContent.getWidth();
      int height = imageContent.getHeight();
      Logger.logDebug("ChatAdapter", "receive-imageUrl==" + imageContent.url());
      setImageSize(width, height, receiver.imageView);
      ViewGroup.LayoutParams layoutParams = receiver.imageView.getLayoutParams();
      ImageLoader.loadImageWithSize(this.context, imageContent.url(), receiver.imageView, layoutParams.width <= 0 ? width : layoutParams.width, layoutParams.height <= 0 ? height : layoutParams.height);
      ImageLoader.loadImage(this.context, peerAvatar, receiver.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(ws.getMessage(), receiver.createTimeView, position);
    } else if (viewHolder instanceof AudioSenderViewHolder) {
      final Message message = ws.getMessage();
      final AudioSenderViewHolder sender = (AudioSenderViewHolder) viewHolder;
      sender.readStatusView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (message.status() == Message.MessageStatus.OFFLINE) {
            message.sendTo(message.conversation(), null);
            notifyItemChanged(sender.getPosition());
          }
        }
      });
      MessageContent.AudioContent audioContent = (MessageContent.AudioContent) message.messageContent();
      long duration = audioContent.duration();
      // Divided by 1000 and truncated, so a duration of 4500 shows as 4''.
      sender.audioLengthView.setText(duration / 1000 + "''");
      updateSendStatus(message, sender.sendProgress, sender.readStatusView);
      ImageLoader.loadImage(this.context, IKnowApplication.getInstance().getUserInfo().getAvatar(), sender.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(ws.getMessage(), sender.createTimeView, position);
    } else if (viewHolder instanceof AudioReceiverViewHolder) {
      final Message message = ws.getMessage();
      AudioReceiverViewHolder audioReceiver = (AudioReceiverViewHolder) viewHolder;
      MessageContent.AudioContent audioContent = (MessageContent.AudioContent) message.messageContent();
      audioReceiver.audioLengthView.setText(audioContent.duration() / 1000 + "''");
      ImageLoader.loadImage(this.context,peerAvatar, audioReceiver.avatarView, R.drawable.placeholder_small_image);
      showTimeHeader(ws.getMessage(), audioReceiver.createTimeView, position);
    }
  }

  /**
   * Sets the progress and status views of a sent row from the message status. OFFLINE shows the
   * fixed failure text in the unread colour, and SENDING shows only the spinner. SENT shows the
   * read label once unReadCount is 0 and the unread label otherwise. Any other status leaves both
   * views as the recycled row last had them.
   */
  private void updateSendStatus(Message message, ProgressBar progressBar, TextView statusTextView) {
    switch (message.status()) {
      case OFFLINE: {
        progressBar.setVisibility(View.GONE);
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setTextColor(context.getResources().getColor(R.color.unreaded));
        statusTextView.setText("失败");
        break;
      }
      case SENDING: {
        progressBar.setVisibility(View.VISIBLE);
        statusTextView.setVisibility(View.GONE);
        break;
      }
      case SENT: {
        if (message.unReadCount() == 0) {
          progressBar.setVisibility(View.GONE);
          statusTextView.setVisibility(View.VISIBLE);
          statusTextView.setTextColor(context.getResources().getColor(R.color.readed));
          statusTextView.setText(R.string.readed);
        } else {
          progressBar.setVisibility(View.GONE);
          statusTextView.setVisibility(View.VISIBLE);
          statusTextView.setTextColor(context.getResources().getColor(R.color.unreaded));
          statusTextView.setText(R.string.unread);
        }
        break;
      }
      default:
        break;
    }
  }

  private static class HeadViewHolder extends RecyclerView.ViewHolder {
    public HeadViewHolder(View itemView) {
      super(itemView);
    }
  }

  private class UnknownViewHolder extends RecyclerView.ViewHolder {
    public UnknownViewHolder(View itemView) {
      super(itemView);
    }
  }

  private static class TextReceiverViewHolder extends RecyclerView.ViewHolder {
    TextView contentView;
    ImageView avatarView;
    TextView createTimeView;

    public TextReceiverViewHolder(View itemView) {
      super(itemView);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      this.contentView = (TextView) itemView.findViewById(R.id.tv_chat_content);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
    }
  }

  private static class TextSenderViewHolder extends RecyclerView.ViewHolder {

    TextView createTimeView;
    TextView contentView;
    ProgressBar sendProgress;
    ImageView avatarView;
    TextView readStatusView;

    public TextSenderViewHolder(View itemView) {
      super(itemView);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      this.contentView = (TextView) itemView.findViewById(R.id.tv_chat_content);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
      this.sendProgress = (ProgressBar) itemView.findViewById(R.id.pb_is_send);
      this.readStatusView = (TextView) itemView.findViewById(R.id.tv_is_read);
    }
  }

  /**
   * An inner class, so its click listener can read messages and context. The listener is set once
   * per holder and looks up the position at tap time, so after recycling it opens the image of the
   * row now shown.
   */
  private class ImageSenderViewHolder extends RecyclerView.ViewHolder {

    TextView createTimeView;
    ImageView imageView;
    ImageView avatarView;
    ProgressBar sendProgress;
    TextView readStatusView;

    public ImageSenderViewHolder(View itemView) {
      super(itemView);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      this.imageView = (ImageView) itemView.findViewById(R.id.iv_sender);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
      this.sendProgress = (ProgressBar) itemView.findViewById(R.id.pb_is_send);
      this.readStatusView = (TextView) itemView.findViewById(R.id.tv_is_read);
      this.imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MessageWrapper ms = messages.get(getPosition());
          final MessageContent.ImageContent imageContent = (MessageContent.ImageContent) ms.getMessage().messageContent();
          ImageReadActivity.start(ChatAdapter.this.context, imageContent.url());
        }
      });
    }
  }

  private class ImageReceiverViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    ImageView avatarView;
    TextView createTimeView;

    public ImageReceiverViewHolder(View itemView) {
      super(itemView);
      this.imageView = (ImageView) itemView.findViewById(R.id.iv_receiver);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      this.imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MessageWrapper ms = messages.get(getPosition());
          final MessageContent.ImageContent imageContent = (MessageContent.ImageContent) ms.getMessage().messageContent();
          ImageReadActivity.start(ChatAdapter.this.context, imageContent.url());
        }
      });
    }
  }

  private class AudioReceiverViewHolder extends RecyclerView.ViewHolder {

    TextView createTimeView;
    ImageView avatarView;
    TextView audioLengthView;
    RelativeLayout contentLayout;
    ImageView audioIcon;

    public AudioReceiverViewHolder(View itemView) {
      super(itemView);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
      this.audioLengthView = (TextView) itemView.findViewById(R.id.tv_audio_length);
      this.contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_content);
      this.audioIcon = (ImageView) itemView.findViewById(R.id.iv_audiocontent);
      // There are three cases, chosen by playingUrl. If nothing is playing, this clip starts. If
      // this clip's URL is the one tracked, the clip is stopped and the icon reset. If another URL
      // is tracked, that clip is stopped and then this one starts.
      this.contentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int itemPosition = getPosition();
          MessageWrapper ws = messages.get(itemPosition);
          final MessageContent.AudioContent audioContent = (MessageContent.AudioContent) ws.getMessage().messageContent();
          String url = audioContent.url();
          if (StringUtils.isEmpty(playingUrl)) {
            audioPlayer.play(url, new AudioPlayListener(audioIcon, true, url, itemPosition));
          } else if (url.equals(playingUrl)) {
            resetAudioIcon(audioIcon, R.drawable.chat_audio_play_receiver_frame);
          } else {
            resetAudioIcon(audioIcon, R.drawable.chat_audio_play_receiver_frame);
            audioPlayer.play(url, new AudioPlayListener(audioIcon, true, url, itemPosition));
          }
        }
      });
    }
  }

  private class AudioSenderViewHolder extends RecyclerView.ViewHolder {

    ImageView avatarView;
    TextView audioLengthView;
    ProgressBar sendProgress;
    TextView readStatusView;
    View contentLayout;
    ImageView audioIcon;
    TextView createTimeView;

    public AudioSenderViewHolder(View itemView) {
      super(itemView);
      this.avatarView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
      this.audioLengthView = (TextView) itemView.findViewById(R.id.tv_audio_length);
      this.sendProgress = (ProgressBar) itemView.findViewById(R.id.pb_is_send);
      this.readStatusView = (TextView) itemView.findViewById(R.id.tv_is_read);
      this.contentLayout = itemView.findViewById(R.id.rl_content);
      this.audioIcon = (ImageView) itemView.findViewById(R.id.iv_audiocontent);
      this.createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
      // Works the same way as the receiver row, with receiver=false selecting the sender frames.
      this.contentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int itemPosition = getPosition();
          MessageWrapper ws = messages.get(itemPosition);
          Message message = ws.getMessage();
          final MessageContent.AudioContent audioContent = (MessageContent.AudioContent) message.messageContent();
          String url = audioContent.url();
          if (StringUtils.isEmpty(playingUrl)) {
            audioPlayer.play(url, new AudioPlayListener(audioIcon, false, url, itemPosition));
          } else if (url.equals(playingUrl)) {
            resetAudioIcon(audioIcon, R.drawable.chat_audio_play_sender_frame);
          } else {
            resetAudioIcon(audioIcon, R.drawable.chat_audio_play_sender_frame);
            audioPlayer.play(url, new AudioPlayListener(audioIcon, false, url, itemPosition));
          }
        }
      });
    }
  }

  /**
   * Ties one play request to the icon of one row. Creating it sets playingUrl, state 1 starts the
   * frame animation, and any other state clears playingUrl, stops the animation and sets the idle
   * icon for its side.
   */
  public class AudioPlayListener implements OnPlayListener {
    AnimationDrawable animation;
    ImageView imageView;
    boolean receiver;
    int position;


    public AudioPlayListener(ImageView imageView, boolean receiver, String url, int position) {
      this.imageView = imageView;
      this.receiver = receiver;
      this.position = position;
      // The listener is built as the argument to play(), so this assignment happens before
      // playback is requested.
      playingUrl = url;
    }

    @Override
    public void onRequestStart(String result) {

    }

    @Override
    public void onRequestFinsh(String result, int code) {

    }

    @Override
    public void onPlayStateListener(String url, int state) {
      // State 1 starts the animation, and any other value takes the stop branch.
      if (state == 1) {
        if (this.receiver) {
          this.imageView.setImageResource(R.drawable.chat_audio_play_receiver_frame);
          // The cast requires the frame resource to be an AnimationDrawable.
          animation = (AnimationDrawable) this.imageView.getDrawable();
          animation.start();
        } else {
          this.imageView.setImageResource(R.drawable.chat_audio_play_sender_frame);
          animation = (AnimationDrawable) this.imageView.getDrawable();
          animation.start();
        }

      } else {
        // The stop branch uses the animation stored by an earlier state 1 callback on this
        // listener. Clearing playingUrl lets the next tap start playback again.
        playingUrl = "";
        animation.stop();
        this.imageView.clearAnimation();

        if (this.receiver) {
          this.imageView.setImageResource(R.mipmap.chatfrom_voice_playing_f3);
        } else {
          this.imageView.setImageResource(R.mipmap.chatto_voice_playing_default);
        }
      }
    }

    @Override
    public void onProgressListener(String url, int position, int duration) {
    }

    @Override
    public void onPlayErrorListener(String url, int code, String message) {
    }
  }

  /**
   * Only stops the player and leaves playingUrl and all icons unchanged.
   */
  public void stopPlaying() {
    if (!StringUtils.isEmpty(playingUrl)) {
      audioPlayer.stop(playingUrl);
    }
  }
}
