/*
 * Makes three remote blacklist calls: add, list and remove. Each one gets the BlacklistIService
 * proxy from ServiceFactory and passes an RPCRequestHandler built around the caller's callback.
 * The handler's convertDo turns the returned model into BlacklistRecord objects. None of these
 * methods touches BlacklistCache or BlacklistDatabase.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.relation.client.BlacklistIService;
import com.alibaba.wukong.idl.relation.models.BlacklistModel;
import com.alibaba.wukong.idl.relation.models.BlacklistPageModel;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.selrovel.idl.client.ServiceFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlacklistRpc
{
  /**
   * convertDo maps the returned BlacklistModel through fromModel, which gives null when the model
   * is null.
   */
  public void addToBlacklist(long openId, Callback<BlacklistRecord> callback)
  {
    RPCRequestHandler handler = new RPCRequestHandler<BlacklistModel, BlacklistRecord>(callback)
    {
      public BlacklistRecord toRecord(BlacklistModel model)
      {
        return BlacklistRecord.fromModel(model);
      }

      @Override
      public BlacklistRecord convertDo(BlacklistModel object)
      {
        return toRecord(object);
      }
    };
    ServiceFactory.get(BlacklistIService.class).addToBlacklist(openId, handler);
  }

  /**
   * Always asks for the page at offset 0, so only the first count entries are requested.
   */
  public void listBlacklist(int count, Callback<List<BlacklistRecord>> callback)
  {
    RPCRequestHandler handler = new RPCRequestHandler<BlacklistPageModel, List<BlacklistRecord>>(callback)
    {
      public List<BlacklistRecord> toRecords(BlacklistPageModel page)
      {
        ArrayList<BlacklistRecord> records = null;
        // A null page, null models or an empty models list all give null rather than an empty
        // list.
        if ((page != null) && (page.models != null) && (page.models.size() != 0))
        {
          records = new ArrayList<BlacklistRecord>();
          Iterator iterator = page.models.iterator();
          while (iterator.hasNext())
          {
            BlacklistModel model = (BlacklistModel)iterator.next();
            // A null element in models becomes a null entry in the list, because fromModel returns
            // null for it.
            records.add(BlacklistRecord.fromModel(model));
          }
        }
        return records;
      }

      @Override
      public List<BlacklistRecord> convertDo(BlacklistPageModel object)
      {
        return toRecords(object);
      }
    };
    ServiceFactory.get(BlacklistIService.class).listAll(0L, count, handler);
  }

  /**
   * Built like addToBlacklist; only the service method called differs.
   */
  public void removeFromBlacklist(long openId, Callback<BlacklistRecord> callback)
  {
    RPCRequestHandler handler = new RPCRequestHandler<BlacklistModel, BlacklistRecord>(callback)
    {
      public BlacklistRecord toRecord(BlacklistModel model)
      {
        return BlacklistRecord.fromModel(model);
      }

      @Override
      public BlacklistRecord convertDo(BlacklistModel object)
      {
        return toRecord(object);
      }
    };
    ServiceFactory.get(BlacklistIService.class).removeFromBlacklist(openId, handler);
  }
}
