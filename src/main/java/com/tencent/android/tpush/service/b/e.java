/*
 * When run, passes the host's b and a_4 fields plus null to a.access$6000.
 */
package com.tencent.android.tpush.service.b;

class e implements Runnable {

    final d a_4;

    e(d host) {
        this.a_4 = host;
    }

    @Override
    public void run() {
        a.access$6000(this.a_4.b, this.a_4.a_4, null);
    }
}
