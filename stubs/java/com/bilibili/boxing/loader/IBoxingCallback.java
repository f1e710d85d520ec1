// Stand-in for the boxing image picker (com.bilibili.boxing.loader.IBoxingCallback): told when a raw
// image is shown.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
}
