/*
 * Comparators that order albums and document groups before they are shown.
 */
package cn.i4.screencast.utils;

import cn.i4.screencast.common.Album;
import cn.i4.screencast.common.DocumentResolver;

import java.util.Comparator;

/**
 * Description : 排序
 *
 **/
public class Sort {
    /**
     * Largest album first by FileResolver count: counts 5 and 3 give -1, so the 5-file album sorts
     * ahead; equal counts give 0 and keep their order under a stable sort.
     */
    public static class AlbumSort implements Comparator<Album> {
        @Override
        public int compare(Album o1, Album o2) {
            if(o1.getFileResolvers().size()> o2.getFileResolvers().size()){
                return -1;
            }else if(o1.getFileResolvers().size()== o2.getFileResolvers().size()){
                return 0;
            }else {
                return 1;
            }
        }
    }

    /**
     * Ascending by fileType, the opposite direction to AlbumSort: types 2 and 0 give 1, placing
     * type 0 first.
     */
    public static class DocumentSort implements Comparator<DocumentResolver>{
        @Override
        public int compare(DocumentResolver dr1, DocumentResolver dr2) {
            if(dr1.getFileType() > dr2.getFileType()){
                return 1;
            }else if(dr1.getFileType() == dr2.getFileType()){
                return 0;
            }else {
                return -1;
            }
        }
    }
}
