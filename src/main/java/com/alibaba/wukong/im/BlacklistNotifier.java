/*
 * Keeps a process-wide list of blacklist listeners and posts each change batch to them on the UI
 * thread. Add and remove go through a synchronized list, and delivery loops over a snapshot taken
 * when the posted task runs.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.CallbackUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BlacklistNotifier
{
  private static final List<BlacklistListener> listeners = Collections.synchronizedList(new ArrayList<BlacklistListener>());

  public static synchronized void addListener(BlacklistListener listener)
  {
    if (listener != null)
      listeners.add(listener);
  }

  /**
   * Skips posting when the batch is null or no listener is registered at call time. An empty,
   * non-null list is still delivered.
   */
  public static void onChanged(final List<Blacklist> blacklists)
  {
    if ((blacklists == null) || (listeners.size() == 0))
      return;
    CallbackUtils.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        // Copying first means a listener that adds or removes listeners inside onChanged cannot
        // disturb this loop.
        Iterator<BlacklistListener> iterator = new ArrayList<BlacklistListener>(BlacklistNotifier.listeners).iterator();
        while (iterator.hasNext())
        {
          BlacklistListener listener = iterator.next();
          listener.onChanged(blacklists);
        }
      }
    });
  }

  public static synchronized void removeListener(BlacklistListener listener)
  {
    if (listener != null)
      listeners.remove(listener);
  }
}
