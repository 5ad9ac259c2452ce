package com.alibaba.multimedia;

public final class R {
}
