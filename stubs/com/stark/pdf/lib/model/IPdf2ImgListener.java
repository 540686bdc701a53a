// Stand-in for the template library's PDF helper listener: told when a conversion starts and ends.
package com.stark.pdf.lib.model;

import java.util.List;

public interface IPdf2ImgListener {
    void onStart();

    void onEnd(int pageCnt, List<String> pathList);
}
