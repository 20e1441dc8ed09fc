package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

// The program's names for the Tasks API types.
typealias PendingTask = Task<Any?>
typealias TaskContinuation = Continuation<Any?, Any?>
