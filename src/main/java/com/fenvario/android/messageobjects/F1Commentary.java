/*
 * Message object holding one session's commentary lines; the setter keeps the list passed in and
 * the getter returns that same list, uncopied.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

/**
 * Commentary of one session.
 */
public class F1Commentary extends FenvarioMessage {

    private List<F1CommentaryData> f1CommentaryDatas;

    public List<F1CommentaryData> getF1CommentaryDatas() {
        return f1CommentaryDatas;
    }

    public void setF1CommentaryDatas(List<F1CommentaryData> f1CommentaryDatas) {
        this.f1CommentaryDatas = f1CommentaryDatas;
    }
}
