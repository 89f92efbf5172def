// Stand-in for the options of Tencent TIC's joinClassroom (TICClassroomOption), in the package the
// app names: the room, the whiteboard callback and the whiteboard start parameters.
package com.sanrenxing.tic.core;

import com.tencent.teduboard.TEduBoardController;

public class BoardRoomOption {
    public int roomId;
    public TEduBoardController.TEduBoardCallback callback;
    public TEduBoardController.TEduBoardInitParam initParam;
}
