/*
 * Stand-in for the app's backend: file upload and the user's avatar. An uploaded file is kept in
 * Store.uploads under a path relative to the site, which the reply gives as its url; upload_avatar
 * makes such a path the user's userhead, which getUserInfo then returns. The server answers such a
 * path with the bytes uploaded.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class MediaRoutes {

    static void register(Backend backend) {
        backend.onUser("api/Common/upload", MediaRoutes::upload);
        backend.onFiles("uploads/", (store, path) -> store.uploads.get(path));
        backend.onUser("api/User/upload_avatar", call -> {
            String avater = call.get("avater");
            if (HomeRoutes.empty(avater)) {
                return Backend.fail("头像不能为空");
            }
            call.user.put("userhead", avater);
            return Backend.reply(1, "修改成功", null);
        });
    }

    private static JSONObject upload(Backend.Call call) {
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            return Backend.fail("没有上传文件");
        }
        String name = call.fileNames.get("file");
        int dot = name.lastIndexOf('.');
        String path = "uploads/" + (call.store.uploads.size() + 1) + (dot < 0 ? "" : name.substring(dot));
        call.store.uploads.put(path, file);
        JSONObject data = new JSONObject(true);
        data.put("url", path);
        return Backend.reply(1, "上传成功", data);
    }
}
