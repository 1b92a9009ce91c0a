/*
 * Formats for saving images; JPG and JPEG both write JPEG data.
 */
package com.lanrania.lib_base.utils;

/**
 * 保存图片的格式。
 */
public enum ImageType {
    PNG, WEBP, JPEG, JPG
}
