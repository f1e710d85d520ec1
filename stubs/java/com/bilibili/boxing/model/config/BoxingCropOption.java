// Stand-in for the boxing image picker (com.bilibili.boxing.model.config.BoxingCropOption): crop settings.
package com.bilibili.boxing.model.config;

public class BoxingCropOption {
}
