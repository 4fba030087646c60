/*
 * Multiplexes many unrelated callback bodies behind one class: each instance stores a kind
 * selector plus a target and a payload, and each interface method switches on kind to cast those
 * two objects and run one body. The bodies include reporting dropped config updates, running SQL
 * with bind arguments, forwarding a login activity result, installing a downloaded model file,
 * fanning an update to two listeners, an LRU garbage collection pass over the local cache,
 * applying a mutation batch result, recording remote config fetch status, and committing a
 * transaction. The commit path chains instances: kind 0 in onComplete builds and sends the commit,
 * creating a kind 11 instance to obtain the call and a kind 1 instance to deliver the result.
 * Fields never change after construction, and callers must pair each kind with matching target and
 * payload types or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.util.SparseArray;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firestore.v1.Write;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import io.grpc.MethodDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

/**
 * The interface method that is called and the kind value together choose the body; b, c, d and e
 * ignore kind and always run the same body.
 */
public final class CallbackDispatcher implements md0, a22.a, b30.a, x61.a, w1, fq1.a, at.a, op1, Continuation, OnCompleteListener {
    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * First captured object, usually the receiver the body acts on; the second constructor stores
     * a string key here instead.
     */
    public final Object target;
    /**
     * Second captured object, cast per body to its argument, such as a map, bind arguments, a Date
     * or a Task.
     */
    public final Object payload;

    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Argument order differs from the other constructor, but the string still lands in target, so
     * CallbackDispatcher(key, k, p) builds the same state as CallbackDispatcher(k, key, p).
     */
    public CallbackDispatcher(String key, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = key;
    }

    @Override
    public Object a() {
        switch (kind) {
            default: {
                gy1 this$0 = (gy1) target;
                Map configUpdates = (Map) payload;
                // getClass() is called only so that a null host throws NullPointerException before
                // any work is done.
                this$0.getClass();
                Iterator<Map.Entry<String, Integer>> iterator = configUpdates.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Integer> next = iterator.next();
                    this$0.i.w(next.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, next.getKey());
                }
                return null;
            }

            case 6:
                gy1 taskHost = (gy1) target;
                Iterable taskList = (Iterable) payload;
                taskHost.c.j(taskList);
                return null;
        }
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            default: {
                k9.b this$0 = (k9.b) target;
                vp1 continuation = (vp1) arg;
                this$0.getClass();
                continuation.p(null);
                this$0.getClass();
                throw null;
            }

            // Kind 0 takes the SQL text from target and its bind arguments from payload, runs them
            // on the database handle passed in, and returns null as the function result.
            case 0:
                String sql = (String) target;
                Object[] bindArgs = (Object[]) payload;
                ((vp1) arg).K(sql, bindArgs);
                return null;
        }
    }

    @Override
    public void b(Object obj) {
        yt0.a this$0 = (yt0.a) target;
        xt0 launcherHolder = (xt0) payload;
        Pair result = (Pair) obj;
        hn0.e(this$0, "this$0");
        hn0.e(launcherHolder, "$launcherHolder");
        yg callbackManager = this$0.b;
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        Object first = result.first;
        hn0.d(first, "result.first");
        // result.first must be a Number; its int value becomes the result code, and result.second
        // is passed through as the Intent.
        callbackManager.onActivityResult(requestCode, ((Number) first).intValue(), (Intent) result.second);
        b2<Intent> activityLauncher = launcherHolder.a;
        if (activityLauncher != null) {
            activityLauncher.b();
        }
        launcherHolder.a = null;
    }

    @Override
    public void c(File file) {
        ModelManager.a slave = (ModelManager.a) target;
        wy0 model = (wy0) payload;
        hn0.e(slave, "$slave");
        hn0.e(file, "file");
        slave.g = model;
        slave.f = file;
        Runnable runnable = slave.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void d(u81 update) {
        at.a firstListener = (at.a) target;
        at.a secondListener = (at.a) payload;
        firstListener.d(update);
        secondListener.d(update);
    }

    /**
     * Starts the background task only when jp.b does not short-circuit, the response is enabled
     * through response.h, the gate feature check returns true and zj.h is still false.
     */
    public void e() {
        q20 response = (q20) payload;
        String applicationId = (String) target;
        zj manager = zj.a;
        if (jp.b(zj.class)) {
            return;
        }
        try {
            hn0.e(applicationId, "$appId");
            // featureEnabled stays false when the gate check is skipped or throws, which blocks
            // the launch.
            boolean featureEnabled = false;
            // A null response counts as disabled.
            boolean settingsEnabled = response != null && response.h;
            k10 sdk = k10.a_4;
            cz1 gate = cz1.a;
            if (!jp.b(cz1.class)) {
                try {
                    cz1.a.d();
                    featureEnabled = cz1.h.a();
                } catch (Throwable th) {
                    jp.a(cz1.class, th);
                }
            }
            if (settingsEnabled && featureEnabled) {
                zj instance = zj.a;
                if (!jp.b(instance)) {
                    try {
                        // zj.h is set before the executor call, so later calls that see it true
                        // skip the launch.
                        if (!zj.h) {
                            zj.h = true;
                            k10.c().execute(new dl(applicationId, 7));
                        }
                    } catch (Throwable th2) {
                        jp.a(instance, th2);
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable in this method is passed to jp.a with the class and does not
            // propagate.
            jp.a(zj.class, th);
        }
    }

    @Override
    public Object get() {
        switch (kind) {

            case 9: {
                final com.google.firebase.firestore.local.a component = (com.google.firebase.firestore.local.a) target;
                final com.google.firebase.firestore.local.b lruGarbageCollectorImpl = (com.google.firebase.firestore.local.b) payload;

                SparseArray<ar1> targets = component.j;
                long thresholdBytes = lruGarbageCollectorImpl.b_3.a;
                long upperBound = -1L;
                com.google.firebase.firestore.local.b.c result;
                // A threshold of -1 disables collection, and the pass returns without querying the
                // database.
                if (thresholdBytes == -1L) {
                    Logger.a("LruGarbageCollector", "Garbage collection skipped; disabled");
                    result = new com.google.firebase.firestore.local.b.c();
                } else {
                    com.google.firebase.firestore.local.l persistence = ((com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a).h;
                    final long pageCount = (Long) persistence.a0("PRAGMA page_count").c(new xg1(28));
                    // Cache size in bytes is page size times page count, for example 4096 bytes ×
                    // 2500 pages = 10,240,000; collection runs only when that reaches the
                    // threshold.
                    final long cacheSize = (Long) persistence.a0("PRAGMA page_size").c(new xg1(27)) * pageCount;

                    if (cacheSize >= lruGarbageCollectorImpl.b_3.a) {
                        long startTime = System.currentTimeMillis();

                        lruGarbageCollectorImpl.b_3.getClass();

                        final com.google.firebase.firestore.local.l persistence2 = ((com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a).h;
                        final long targetCount = persistence2.l.f;
                        // Collects 10 percent of the targets plus orphaned documents with
                        // target_id 0: 300 targets and 1700 such documents give (int)(0.1 × 2000)
                        // = 200, and truncation makes any total under 10 yield 0.
                        int percentileSequenceNumber = (int) (10 / 100.0F
                                * ((Long) persistence2.a0("SELECT COUNT(*) FROM (SELECT sequence_number " +
                                        "FROM target_documents GROUP BY path " +
                                        "HAVING COUNT(*) = 1 AND target_id = 0)").c(new xg1(26)) + targetCount));
                        lruGarbageCollectorImpl.b_3.getClass();

                        // The count is capped at 1000, so a total of 15000 items would give 1500
                        // and be cut back to 1000.
                        if (percentileSequenceNumber > 1000) {
                            Logger.a("LruGarbageCollector",
                                    "Capping sequence numbers to collect down to the maximum of " + 1000 + " from " + percentileSequenceNumber);
                            lruGarbageCollectorImpl.b_3.getClass();
                            percentileSequenceNumber = 1000;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With nothing to collect, upperBound stays -1, so the deletes below only
                        // match sequence numbers of -1 or less.
                        if (percentileSequenceNumber != 0) {
                            // The buffer is sized to the count, is fed sequence numbers from the
                            // targets and then from the orphaned documents, and the head of its
                            // queue becomes the upper bound for both deletes.
                            com.google.firebase.firestore.local.b.d buffer = new com.google.firebase.firestore.local.b.d(percentileSequenceNumber);
                            xu0 targetConsumer = new xu0(buffer, 0);
                            com.google.firebase.firestore.local.o cache = ((com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a).h.l;
                            cache.a.a0("SELECT target_proto FROM targets").d(new hh1(5, cache, targetConsumer));
                            xu0 documentConsumer = new xu0(buffer, 1);
                            ((com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a)
                                    .h
                                    .a0("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                                    .d(new ih1(documentConsumer, 0));
                            upperBound = buffer.a.peek().longValue();
                        }
                        long determinedTime = System.currentTimeMillis();

                        com.google.firebase.firestore.local.o targetCache = ((com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a).h.l;
                        // One-element arrays let the row callbacks increment counts that a lambda
                        // cannot write back to a local variable.
                        int[] removedTargets = new int[1];
                        // Targets last listened at or below the bound go to the gh1 callback along
                        // with the live targets map, and targetCache.k() runs once after the scan.
                        com.google.firebase.firestore.local.l.d targetQuery = targetCache.a.a0("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                        targetQuery.a(upperBound);
                        targetQuery.d(new gh1(targetCache, 4, targets, removedTargets));
                        targetCache.k();
                        int targetsRemoved = removedTargets[0];
                        long removedTargetsTime = System.currentTimeMillis();

                        com.google.firebase.firestore.local.i delegate = (com.google.firebase.firestore.local.i) lruGarbageCollectorImpl.a;
                        delegate.getClass();
                        int[] removedDocuments = new int[1];
                        ArrayList removedPaths = new ArrayList<>();
                        // Orphaned documents are removed in pages of 100 until a page comes back short.
                        boolean more = true;
                        while (more) {
                            com.google.firebase.firestore.local.l.d documentQuery = delegate.h.a0("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                            documentQuery.a(new Object[]{upperBound, 100});
                            // A page of exactly 100 rows means more may remain: 250 matching paths
                            // run pages of 100, 100 and 50, and the short page ends the loop.
                            more = documentQuery.d(new gh1(delegate, 1, removedDocuments, removedPaths)) == 100;
                        }
                        // Collected paths are passed to h.n.d in a single call after all pages are
                        // done.
                        delegate.h.n.d(removedPaths);
                        int documentsRemoved = removedDocuments[0];
                        long endTime = System.currentTimeMillis();
                        // The timing report is only assembled when Logger.c() is true, so its
                        // string work is skipped otherwise.
                        if (Logger.c()) {
                            StringBuilder logBuilder = CalendarUtils.newBuilder(CalendarUtils.concatToBuilder("LRU Garbage Collection:\n", "\tCounted targets in ")
                                    .append(countedTime - startTime).append("ms\n").toString());
                            Locale locale = Locale.ROOT;
                            Logger.a("LruGarbageCollector",
                                    CalendarUtils.newBuilder(CalendarUtils.newBuilder(CalendarUtils.newBuilder(logBuilder.append(String.format(locale,
                                            "\tDetermined least recently used %d sequence numbers in %dms\n",
                                            Integer.valueOf(percentileSequenceNumber), Long.valueOf(determinedTime - countedTime)))
                                            .toString())
                                            .append(String.format(locale, "\tRemoved %d targets in %dms\n",
                                                    Integer.valueOf(targetsRemoved), Long.valueOf(removedTargetsTime - determinedTime)))
                                            .toString())
                                            .append(String.format(locale, "\tRemoved %d documents in %dms\n",
                                                    Integer.valueOf(documentsRemoved), Long.valueOf(endTime - removedTargetsTime)))
                                            .toString())
                                            .append(String.format(locale, "Total Duration: %dms",
                                                    Long.valueOf(endTime - startTime))).toString());
                        }
                        // All three exits build the result object the same way with no arguments,
                        // so it carries no removal counts.
                        return new com.google.firebase.firestore.local.b.c();
                    }
                    Logger.a("LruGarbageCollector",
                            "Garbage collection skipped; Cache size "
                                    + cacheSize
                                    + " is lower than threshold "
                                    + lruGarbageCollectorImpl.b_3.a);
                    result = new com.google.firebase.firestore.local.b.c();
                }
                return result;
            }

            default: {
                final com.google.firebase.firestore.local.a component2 = (com.google.firebase.firestore.local.a) target;
                final uw writer = (uw) payload;

                int batchCount = com.google.firebase.firestore.local.a.n;

                component2.getClass();
                final yz0 batch = (yz0) writer.b;
                // The stream token from the write result is saved with the batch before any
                // document is touched.
                component2.c.g(batch, (ByteString) writer.e);
                yz0 mutationBatch = (yz0) writer.b;
                for (xv key : (HashSet<xv>) mutationBatch.b()) {
                    final MutableDocument doc = component2.e_3.g(key);
                    final mm1 version = (mm1) ((com.google.firebase.database.collection.b) writer.f).b(key);
                    // Every key in the batch must have an entry in docVersions, or the assertion
                    // fails.
                    to1.L(version != null, "docVersions should contain every doc in the write.");
                    // Only a document whose stored version is older than the written version is
                    // updated, so a newer stored copy is left alone.
                    if (doc.d.compareTo(version) < 0) {
                        int size = mutationBatch.d.size();
                        List<a01> list = (List) writer.d;
                        // Mutations and results must line up by index: mutation i receives result
                        // i, and only mutations whose key equals this document's key are applied.
                        to1.L(list.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, list.size());
                        for (int index = 0; index < size; index++) {
                            xz0 mutation = mutationBatch.d.get(index);
                            if (mutation.a.equals(doc.b)) {
                                mutation.b(doc, list.get(index));
                            }
                        }
                        // The document is written back with the commit version from writer.c only
                        // when doc.o() is true.
                        if (doc.o()) {
                            component2.e_3.f(doc, (mm1) writer.c);
                        }
                    }
                }
                // After the documents are processed, the batch goes to c.b, then c.a() runs, then
                // d.f receives the batch id, in that order.
                component2.c.b(mutationBatch);
                component2.c.a();
                component2.d.f(((yz0) writer.b).a);
                ls0 localViewReferences = component2.f;
                HashSet hashSet = new HashSet();
                // Collects the keys of mutations whose result has a non-empty b list, matched by
                // index, and hands them to the view through a.c and then g.
                for (int index = 0; index < ((List) writer.d).size(); index++) {
                    if (!((a01) ((List) writer.d).get(index)).b.isEmpty()) {
                        hashSet.add(((yz0) writer.b).d.get(index).a);
                    }
                }
                localViewReferences.g(localViewReferences.a.c(hashSet));
                // The returned documents cover every key in the batch, not only the updated ones.
                return component2.f.b(batch.b());
            }
        }
    }


    @Override
    public Object then(Task task) {
        switch (kind) {
            default: {
                com.google.firebase.remoteconfig.internal.a handler = (com.google.firebase.remoteconfig.internal.a) target;
                Date date = (Date) payload;
                int[] values = com.google.firebase.remoteconfig.internal.a.k;
                handler.getClass();
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.b metadata = handler.h;
                    // Each status write holds the metadata's lock object b, so concurrent writes
                    // to the shared preferences do not interleave.
                    synchronized (metadata.b) {
                        // Success stores status -1 together with the fetch time from payload; no
                        // other branch updates the time.
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                    return task;
                }
                Exception exception = task.getException();
                // A failed task with no exception leaves the stored status unchanged.
                if (exception == null) {
                    return task;
                }
                // Throttled fetches store status 2 and all other failures status 1; every branch
                // returns the original task, so the chain sees the same outcome.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b throttledMetadata = handler.h;
                    synchronized (throttledMetadata.b) {
                        throttledMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                    return task;
                }
                com.google.firebase.remoteconfig.internal.b failedMetadata = handler.h;
                synchronized (failedMetadata.b) {
                    failedMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                }
                return task;
            }

            // Kind 11 turns the resolved client into a call for the stored method with
            // callProvider.c and wraps it in a completed task; getResult() rethrows if the client
            // task failed, which fails this continuation.
            case 11:
                kg0 callProvider = (kg0) target;
                MethodDescriptor method = (MethodDescriptor) payload;
                callProvider.getClass();
                fv0 client = (fv0) task.getResult();
                return Tasks.forResult(client.I(method, callProvider.c));

            case 12:
                Context context = (Context) target;
                Intent intent = (Intent) payload;
                Object obj = y10.c;
                // On Android O or later, a result of 402 re-issues the intent through y10.a and
                // maps that task with c81 on the b0 executor; anything else returns the original
                // task.
                if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    return y10.a(context, intent).continueWith(new c81(7), new b0(2));
                }
                return task;

            case 13: {
                ee1 this$0 = (ee1) payload;
                String str = (String) target;
                // Runs whatever the task's outcome and removes the key from the owner's map b
                // while holding the owner's lock.
                synchronized (this$0) {
                    this$0.b.remove(str);
                }
                return task;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {

            // Runs after the transaction's update task: a failure goes to runner.a, and success
            // finalizes the transaction and sends one Commit request.
            case 0: {
                ou1 runner = (ou1) target;
                ku1 transaction = (ku1) payload;

                runner.getClass();
                if (!task.isSuccessful()) {
                    runner.a(task);
                    return;
                }

                // A transaction can be finalized only once; d is set to true below, so a second
                // pass fails this assertion.
                to1.L(!transaction.d, "A transaction object cannot be used after its update callback has been invoked.");
                Set keySet = transaction.b.keySet();
                // Each key that was read (in b) but has no mutation in c gets a c12 mutation:
                // l71.c when the key is in e or has no version, otherwise l71 from the read
                // version, so a key read at version v and not in e gets l71(v, null).
                HashSet hashSet = new HashSet(keySet);
                Iterator<xz0> it = transaction.c.iterator();
                while (it.hasNext()) {
                    hashSet.remove(it.next().a);
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    xv key = (xv) it2.next();
                    boolean absent = !transaction.e.contains(key);
                    mm1 version = transaction.b.get(key);
                    transaction.c.add(new c12(key, (!absent || version == null) ? l71.c : new l71(version, null)));
                }
                transaction.d = true;

                com.google.firebase.firestore.remote.b datastore = transaction.a;
                ArrayList mutations = transaction.c;

                datastore.getClass();

                // The request carries the database name and then one Write per mutation, in the
                // order the mutations were added.
                GeneratedMessageLite.a builder = com.google.firestore.v1.b.J();

                String dbName = datastore.a_4.b;
                builder.s();
                com.google.firestore.v1.b.G((com.google.firestore.v1.b) builder.i_2, dbName);
                Iterator it3 = mutations.iterator();
                while (it3.hasNext()) {
                    xz0 mutation = (xz0) it3.next();
                    Write write = datastore.a_4.j(mutation);
                    builder.s();
                    com.google.firestore.v1.b.H((com.google.firestore.v1.b) builder.i_2, write);
                }

                y40 channel = datastore.c;
                MethodDescriptor commitMethod = b50.a;
                // The Commit descriptor is built lazily with double-checked locking on b50.class
                // and cached in b50.a, so every commit reuses one UNARY descriptor for
                // google.firestore.v1.Firestore/Commit.
                if (commitMethod == null) {
                    synchronized (b50.class) {
                        commitMethod = b50.a;

                        if (commitMethod == null) {
                            MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                            String fullMethodName = MethodDescriptor.a("google.firestore.v1.Firestore", "Commit");

                            com.google.firestore.v1.b requestDefault = com.google.firestore.v1.b.I();
                            com.google.protobuf.k registry = p81.a;
                            p81.a requestMarshaller = new p81.a(requestDefault);

                            com.google.firestore.v1.c responseDefault = com.google.firestore.v1.c.H();
                            p81.a responseMarshaller = new p81.a(responseDefault);

                            commitMethod = new MethodDescriptor(methodType, fullMethodName, requestMarshaller,
                                    responseMarshaller, true);
                            b50.a = commitMethod;
                        }
                    }
                }

                com.google.firestore.v1.b request = (com.google.firestore.v1.b) builder.q();
                channel.getClass();
                TaskCompletionSource completion = new TaskCompletionSource();
                kg0 callProvider = channel.d_3;
                // The call is obtained on the provider's executor through a kind 11 dispatcher,
                // and the t40 listener then receives the channel, the completion source and the
                // request.
                callProvider.a
                        .continueWithTask(callProvider.b.a, new CallbackDispatcher(11, callProvider, commitMethod))
                        .addOnCompleteListener(channel.a.a, new t40(channel, completion, request, 1));
                // The response passes through the bl0 and xg1 continuations, and the final outcome
                // goes to a kind 1 dispatcher that holds the original update task.
                completion.getTask()
                        .continueWith(datastore.b_3.a, new bl0(datastore, 21))
                        .continueWithTask(d00.b, new xg1(25))
                        .addOnCompleteListener(runner.a.a, new CallbackDispatcher(1, runner, task));

                return;
            }

            // On commit success, runner.f completes with the update task's result rather than the
            // commit's; a failed commit goes to runner.a just like a failed update.
            case 1:
                ou1 commitRunner = (ou1) target;
                Task commitTask = (Task) payload;
                commitRunner.getClass();
                if (task.isSuccessful()) {
                    commitRunner.f.setResult(commitTask.getResult());
                } else {
                    commitRunner.a(task);
                }
                return;

            // Kind 2 passes the captured intent to the receiver's a method once the task
            // completes, whatever the outcome.
            case 2:
                ty broadcastReceiver = (ty) target;
                Intent intent = (Intent) payload;
                int i = ty.m;

                broadcastReceiver.a(intent);
                return;

            // Success passes (isEmpty, list) to the success callback, with a null result or a null
            // list treated as an empty list; failure calls the error callback without the
            // exception.
            default:
                cd0 callback = (cd0) target;
                mc0 failure = (mc0) payload;
                hn0.e(callback, "$onSuccess");
                hn0.e(failure, "$onError");
                hn0.e(task, "task");
                if (task.isSuccessful()) {
                    zl1 result = (zl1) task.getResult();
                    List list = result != null ? result.a() : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    callback.invoke(list.isEmpty(), list);
                    return;
                }
                failure.invoke();
                return;
        }
    }
}
