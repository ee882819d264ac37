/*
 * Declares an asynchronous call that returns an installation token, with a flag that forces a
 * refresh, and a way to register a FID listener.
 */
package com.google.firebase.k.b;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;

public interface b_2 {

  Task<InstallationTokenResult> getToken(boolean forceRefresh);

  void registerFidListener(FidListener listener);
}
