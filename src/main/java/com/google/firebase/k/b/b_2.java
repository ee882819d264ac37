package com.google.firebase.k.b;

import c.d.a.b.h.h;

public interface b_2 {

  h<com.google.firebase.k.a_2> b(boolean forceRefresh);

  void a(a_2 listener);
}
