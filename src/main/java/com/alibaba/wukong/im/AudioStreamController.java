package com.alibaba.wukong.im;

import java.util.List;

/**
 * Controls an audio message that is uploaded while it is being recorded.
 */
public interface AudioStreamController {
    void cancel();

    void finish();

    void finish(long duration, List<Integer> volumns);
}
