/*
 * Routes a request to the commands registered under the value of its "cmd" header and runs them on
 * the given scheduler. register fills a static map that every handler instance shares. apply reads
 * the header, turns the payload into text and answers BAD_REQUEST when no command is registered
 * for it. Otherwise it schedules one task per command, and every string a command hands back
 * becomes an OK response carrying those bytes. With several commands for one action, the caller's
 * callback can fire once per command.
 */
package com.selrovel.protocol.push;

import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;
import com.selrovel.protocol.thread.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandHandler implements Receive<Request, Response> {

    /**
     * Shared by all instances; a list is created on the first register for an action, keeps
     * insertion order and keeps duplicates, so one command registered twice runs twice.
     */
    private static Map<String, List<Command>> commandMap = new HashMap<String, List<Command>>();

    TaskScheduler ioExecutor;

    public CommandHandler(TaskScheduler ioExecutor){
        this.ioExecutor = ioExecutor;
    }

    public static void register(String action, Command command) {
        List<Command> commandList = commandMap.get(action);
        if (commandList == null) {
            commandList = new ArrayList<Command>();
            commandMap.put(action, commandList);
        }
        commandList.add(command);
    }

    @Override
    public void apply(final Request request, final Callback<Response> callback) {
        // A missing header gives null, which finds a list only if one was registered under a null
        // action; otherwise the request gets BAD_REQUEST.
        final String action = request.header("cmd");
        // Commands never see null: a request with no payload yields an empty body.
        String body = "";
        if (request.payload() != null) {
            // Bytes are decoded with the platform default charset.
            body = new String(request.payload());
        }

        List<Command> commandList = commandMap.get(action);
        if (commandList == null) {
            callback.apply(Response.response(request, Constants.Status.BAD_REQUEST).build());
        } else {
            // One callback is shared by all tasks of this request, and each call builds a fresh OK
            // response.
            final Callback<String> doCallback = new Callback<String>() {
                @Override
                public void apply(String data) {
                    Response response = Response.response(request, Constants.Status.OK).build();
                    response.payload(data.getBytes());
                    callback.apply(response);
                }
            };

            // every registered command runs on the io executor
            for (final Command command : commandList) {
                // body is reassigned above, so the anonymous task needs this final copy to capture
                // it.
                final String finalBody = body;
                ioExecutor.execute(new TaskScheduler.Task(action) {
                    @Override
                    public void run() {
                        command.doExecute(finalBody, doCallback);
                    }
                });
            }
        }
    }

    public interface Command {
        public void doExecute(String content, Callback<String> callback);
    }
}
