/*
 * Runs one of three storage steps on a LogEventStore, chosen by type. Type 0 takes a
 * SQLiteDatabase, deletes every row of log_event_dropped and stamps last_metrics_upload_ms with
 * the store clock's time. Type 1 and every other value take a Cursor and report each row as
 * dropped events with reason MESSAGE_TOO_OLD or MAX_RETRIES_REACHED respectively. Each branch
 * returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class LogEventFunction implements LogEventStore.Operation {
    public final int type;
    public final LogEventStore store;

    public LogEventFunction(LogEventStore store, int type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                store.getClass();
                SQLiteStatement statement = database.compileStatement("DELETE FROM log_event_dropped");
                statement.execute();
                // The current time is appended into the SQL text; with no WHERE clause every row
                // of global_log_event_state gets it.
                SQLiteStatement updateStatement = database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=".concat(String.valueOf(store.clock.getTime())));
                updateStatement.execute();
                return null;
            }
            case 1: {
                Cursor cursor = (Cursor) input;
                store.getClass();
                // Each row must hold the dropped count in column 0 and a string in column 1; the
                // loop ends when moveToNext returns false, so an empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String string = cursor.getString(1);
                    store.recordDroppedEvent(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                }
                return null;
            }
            default: {
                Cursor cursor = (Cursor) input;
                store.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String string = cursor.getString(1);
                    // Same row layout as the type 1 branch; only the reason differs.
                    store.recordDroppedEvent(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
        }
    }
}
