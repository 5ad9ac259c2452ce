/*
 * Builds the protobuf file descriptor for a member-editing schema and publishes a descriptor and a
 * reflection accessor table for each of its nineteen message types. The static block parses the
 * serialized schema in descriptorData against the descriptor taken from MessageBaseProto, and the
 * assigner callback stores the result in descriptor. Each message descriptor is then taken from
 * getMessageTypes() by position, 0 through 18, and paired with a FieldAccessorTable built from a
 * list of field names. These steps must run in this order, because getDescriptor() returns null
 * until the build call has invoked the assigner. The Descriptor and FieldAccessorTable statics are
 * package-private and written only during class initialization, so any class in the same package
 * can read them afterwards.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holds the descriptors for the member.proto schema in package cn.taltatra.grpc.member.edit.
 * Everything is built once in the static block, and the private constructor means the class is
 * never instantiated.
 */
public final class MemberProto {
    private MemberProto() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged; a null argument is never
     * dereferenced and passes without error.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Each message type gets two statics, a Descriptor and the FieldAccessorTable built from it,
     * both null until the static block assigns them; this pair is for the message at index 0.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_descriptor;
    /**
     * Accessor table for the index-0 message, with field names Base and Name.
     */
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_fieldAccessorTable;
    /**
     * Index 1. This response type and every other response type except MyselfInfoResponse carry
     * only the Base field.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberNameResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberNameResponse_fieldAccessorTable;
    /**
     * Index 2, a request with fields Base and Nickname; its response at index 3 follows the same
     * paired pattern.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameResponse_fieldAccessorTable;
    /**
     * Index 4, a request with Base and Gender; the matching response sits at index 5.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderResponse_fieldAccessorTable;
    /**
     * Index 6, a request with Base and Email; the response sits at index 7.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailResponse_fieldAccessorTable;
    /**
     * Index 8, the only single-purpose edit request with two payload fields, Company and Title,
     * after Base.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleResponse_fieldAccessorTable;
    /**
     * Index 10, a request with Base and Brief; the response sits at index 11.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefResponse_fieldAccessorTable;
    /**
     * Index 12, a request with Base, MainRegion and SubRegion; the response sits at index 13.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionResponse_fieldAccessorTable;
    /**
     * Index 14, a request whose only field is Base.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_MyselfInfoRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_MyselfInfoRequest_fieldAccessorTable;
    /**
     * Index 15, a response that pairs Base with a nested MyselfInfo message.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_fieldAccessorTable;
    /**
     * Index 16, the largest message, with 27 fields and no Base field.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_fieldAccessorTable;
    /**
     * Index 17, a request that carries Base plus the nine payload fields of the single-field edit
     * requests, so several of them can be sent in one message.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_MemberRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_MemberRequest_fieldAccessorTable;
    /**
     * Index 18, the last message type, with only Base.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_member_edit_MemberResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_member_edit_MemberResponse_fieldAccessorTable;
    /**
     * Assigned only from inside the assigner callback and read through getDescriptor(); the
     * private modifier keeps other classes from replacing it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // A serialized file descriptor split into concatenated literals, where each char stands
        // for one byte of the encoded data. The wire format uses length prefixes, so editing a
        // literal by hand throws off the lengths that follow it and makes parsing fail during
        // class initialization. The order in which messages appear in this data fixes the
        // getMessageTypes() indices used below.
        java.lang.String[] descriptorData = {
                "\n\014member.proto\022\034cn.taltatra.grpc.member." +
                        "edit\032\022message_base.proto\"_\n\025EditMemberNa" +
                        "meRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.gr" +
                        "pc.base.message.BaseRequest\022\014\n\004name\030\002 \001(" +
                        "\t\"S\n\026EditMemberNameResponse\0229\n\004base\030\001 \001(" +
                        "\0132+.cn.taltatra.grpc.base.message.BaseRe" +
                        "sponse\"g\n\031EditMemberNicknameRequest\0228\n\004b" +
                        "ase\030\001 \001(\0132*.cn.taltatra.grpc.base.messag" +
                        "e.BaseRequest\022\020\n\010nickname\030\002 \001(\t\"W\n\032EditM" +
                        "emberNicknameResponse\0229\n\004base\030\001 \001(\0132+.cn" +
                        ".taltatra.grpc.base.message.BaseResponse" +
                        "\"c\n\027EditMemberGenderRequest\0228\n\004base\030\001 \001(" +
                        "\0132*.cn.taltatra.grpc.base.message.BaseRe" +
                        "quest\022\016\n\006gender\030\002 \001(\005\"U\n\030EditMemberGende" +
                        "rResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.gr" +
                        "pc.base.message.BaseResponse\"a\n\026EditMemb" +
                        "erEmailRequest\0228\n\004base\030\001 \001(\0132*.cn.taltat" +
                        "ra.grpc.base.message.BaseRequest\022\r\n\005emai" +
                        "l\030\002 \001(\t\"T\n\027EditMemberEmailResponse\0229\n\004ba" +
                        "se\030\001 \001(\0132+.cn.taltatra.grpc.base.message" +
                        ".BaseResponse\"y\n\035EditMemberCompanyTitleR" +
                        "equest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc." +
                        "base.message.BaseRequest\022\017\n\007company\030\002 \001(" +
                        "\t\022\r\n\005title\030\003 \001(\t\"[\n\036EditMemberCompanyTit" +
                        "leResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.g" +
                        "rpc.base.message.BaseResponse\"a\n\026EditMem" +
                        "berBriefRequest\0228\n\004base\030\001 \001(\0132*.cn.talta" +
                        "tra.grpc.base.message.BaseRequest\022\r\n\005bri" +
                        "ef\030\002 \001(\t\"T\n\027EditMemberBriefResponse\0229\n\004b" +
                        "ase\030\001 \001(\0132+.cn.taltatra.grpc.base.messag" +
                        "e.BaseResponse\"z\n\027EditMemberRegionReques" +
                        "t\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base." +
                        "message.BaseRequest\022\022\n\nmainRegion\030\002 \001(\005\022" +
                        "\021\n\tsubRegion\030\003 \001(\005\"U\n\030EditMemberRegionRe" +
                        "sponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc." +
                        "base.message.BaseResponse\"M\n\021MyselfInfoR" +
                        "equest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc." +
                        "base.message.BaseRequest\"\215\001\n\022MyselfInfoR" +
                        "esponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc" +
                        ".base.message.BaseResponse\022<\n\nmyselfInfo" +
                        "\030\002 \001(\0132(.cn.taltatra.grpc.member.edit.My" +
                        "selfInfo\"\241\004\n\nMyselfInfo\022\013\n\003sid\030\001 \001(\t\022\014\n\004" +
                        "name\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\020\n\010nickname\030\004" +
                        " \001(\t\022\016\n\006gender\030\005 \001(\005\022\016\n\006mobile\030\006 \001(\t\022\017\n\007" +
                        "company\030\007 \001(\t\022\r\n\005title\030\010 \001(\t\022\r\n\005email\030\t " +
                        "\001(\t\022\022\n\nmainRegion\030\n \001(\005\022\021\n\tsubRegion\030\013 \001" +
                        "(\005\022\r\n\005brief\030\014 \001(\t\022\020\n\010isExpert\030\024 \001(\005\022\025\n\re" +
                        "xpert_grades\030\025 \001(\005\022\022\n\ndegreeBest\030\026 \001(\t\022\024" +
                        "\n\014degreeBetter\030\027 \001(\t\022\022\n\ndegreeGood\030\030 \001(\t" +
                        "\022\024\n\014introduction\030\031 \001(\t\022\025\n\rphoneAskPrice\030" +
                        "\032 \001(\t\022\022\n\nimAskPrice\030\033 \001(\t\022\026\n\016degreeBestD" +
                        "esc\030\034 \001(\t\022\030\n\020degreeBetterDesc\030\035 \001(\t\022\026\n\016d" +
                        "egreeGoodDesc\030\036 \001(\t\022\031\n\021evaluationDisplay" +
                        "\030\037 \001(\005\022\022\n\nwechatAuth\030  \001(\010\022\024\n\014sinaBlogAu" +
                        "th\030! \001(\010\022\032\n\022freeConsultingTime\030\" \001(\005\"\336\001\n" +
                        "\rMemberRequest\0228\n\004base\030\001 \001(\0132*.cn.taltat" +
                        "ra.grpc.base.message.BaseRequest\022\014\n\004name" +
                        "\030\002 \001(\t\022\020\n\010nickname\030\003 \001(\t\022\016\n\006gender\030\004 \001(\005" +
                        "\022\r\n\005email\030\005 \001(\t\022\r\n\005brief\030\006 \001(\t\022\017\n\007compan" +
                        "y\030\007 \001(\t\022\r\n\005title\030\010 \001(\t\022\022\n\nmainRegion\030\t \001" +
                        "(\005\022\021\n\tsubRegion\030\n \001(\005\"K\n\016MemberResponse\022" +
                        "9\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base.me" +
                        "ssage.BaseResponse2\224\t\n\rMemberService\022m\n\020" +
                        "updateMemberInfo\022+.cn.taltatra.grpc.memb" +
                        "er.edit.MemberRequest\032,.cn.taltatra.grpc" +
                        ".member.edit.MemberResponse\022{\n\016editMembe" +
                        "rName\0223.cn.taltatra.grpc.member.edit.Edi" +
                        "tMemberNameRequest\0324.cn.taltatra.grpc.me" +
                        "mber.edit.EditMemberNameResponse\022\207\001\n\022edi" +
                        "tMemberNickname\0227.cn.taltatra.grpc.membe" +
                        "r.edit.EditMemberNicknameRequest\0328.cn.ta" +
                        "ltatra.grpc.member.edit.EditMemberNickna" +
                        "meResponse\022\201\001\n\020editMemberGender\0225.cn.tal" +
                        "tatra.grpc.member.edit.EditMemberGenderR" +
                        "equest\0326.cn.taltatra.grpc.member.edit.Ed" +
                        "itMemberGenderResponse\022~\n\017editMemberEmai" +
                        "l\0224.cn.taltatra.grpc.member.edit.EditMem" +
                        "berEmailRequest\0325.cn.taltatra.grpc.membe" +
                        "r.edit.EditMemberEmailResponse\022\223\001\n\026editM" +
                        "emberCompanyTitle\022;.cn.taltatra.grpc.mem" +
                        "ber.edit.EditMemberCompanyTitleRequest\032<" +
                        ".cn.taltatra.grpc.member.edit.EditMember" +
                        "CompanyTitleResponse\022~\n\017editMemberBrief\022" +
                        "4.cn.taltatra.grpc.member.edit.EditMembe" +
                        "rBriefRequest\0325.cn.taltatra.grpc.member." +
                        "edit.EditMemberBriefResponse\022\201\001\n\020editMem" +
                        "berRegion\0225.cn.taltatra.grpc.member.edit" +
                        ".EditMemberRegionRequest\0326.cn.taltatra.g" +
                        "rpc.member.edit.EditMemberRegionResponse" +
                        "\022o\n\nmyselfInfo\022/.cn.taltatra.grpc.member" +
                        ".edit.MyselfInfoRequest\0320.cn.taltatra.gr" +
                        "pc.member.edit.MyselfInfoResponseB-\n\034cn." +
                        "taltatra.grpc.member.editB\013MemberProtoP\001" +
                        "b\006proto3"
        };
        // The runtime calls this callback once the file descriptor has been built and
        // cross-linked.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Receives the fully built root descriptor, which is the only way the built
                    // descriptor reaches this class.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must run before any getDescriptor() call below; otherwise those calls
                        // would return null and the index lookups would throw
                        // NullPointerException.
                        descriptor = root;
                        // Returning null supplies no extension registry, so the runtime keeps the
                        // descriptor as built and does not re-parse it for extensions.
                        return null;
                    }
                };
        // Parses descriptorData, resolves type references against the dependency array, and then
        // invokes the assigner. The array must contain MessageBaseProto's descriptor, because the
        // Base fields name message types defined there; if it were missing, the references could
        // not resolve and the build would throw, failing class initialization. Evaluating the
        // array also triggers MessageBaseProto's static initialization first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        MessageBaseProto.getDescriptor(),
                }, assigner);
        // getMessageTypes() lists top-level messages in declaration order, so index 0 is the first
        // message in the schema; if the schema's messages are reordered, every index below must
        // shift with them.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name array must match the descriptor's fields in count and order. The table only
        // stores the names at this point; getter and setter methods such as getBase and getName
        // are looked up by reflection later, when ensureFieldAccessorsInitialized is called with
        // the message and builder classes.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_descriptor,
                new java.lang.String[]{"Base", "Name",});
        // A response descriptor at index 1, directly after its request; requests and responses
        // alternate this way through index 15.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNameResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // A single-element array, because this response has one field.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNameResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberNameResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 2 begins the second request/response pair.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // The name Nickname resolves to accessors such as getNickname and setNickname once the
        // table is initialized.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_fieldAccessorTable =
                new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_descriptor,
                        new java.lang.String[]{"Base", "Nickname",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameResponse_fieldAccessorTable =
                new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameResponse_descriptor,
                        new java.lang.String[]{"Base",});
        // Index 4, the gender request, whose payload is a number rather than a string.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderRequest_descriptor,
                new java.lang.String[]{"Base", "Gender",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberGenderResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 6, the email request.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_descriptor,
                new java.lang.String[]{"Base", "Email",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailResponse_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 8, whose request carries two payload fields.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_descriptor =
                getDescriptor().getMessageTypes().get(8);
        // Three names for three fields: Base, Company and Title, in descriptor order; dropping one
        // would misalign the names with the fields.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_fieldAccessorTable
                = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_descriptor,
                new java.lang.String[]{"Base", "Company", "Title",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleResponse_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleResponse_fieldAccessorTable
                = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 10, the brief request.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_descriptor,
                new java.lang.String[]{"Base", "Brief",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefResponse_descriptor =
                getDescriptor().getMessageTypes().get(11);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 12, the region request.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_descriptor =
                getDescriptor().getMessageTypes().get(12);
        // MainRegion and SubRegion are in camel case, matching the accessor method names the table
        // will look up.
        internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_descriptor,
                new java.lang.String[]{"Base", "MainRegion", "SubRegion",});
        internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionResponse_descriptor =
                getDescriptor().getMessageTypes().get(13);
        internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionResponse_descriptor,
                new java.lang.String[]{"Base",});
        // Index 14, a request with only Base, so its table is built from a single name.
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfoRequest_descriptor =
                getDescriptor().getMessageTypes().get(14);
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfoRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_MyselfInfoRequest_descriptor,
                new java.lang.String[]{"Base",});
        // Index 15 breaks the pattern of Base-only responses by adding a nested message field.
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_descriptor =
                getDescriptor().getMessageTypes().get(15);
        // MyselfInfo names the message whose descriptor is fetched next. Referencing it before
        // that assignment is harmless, because every message type already exists inside the built
        // file descriptor; only these statics are filled in sequence.
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_descriptor,
                new java.lang.String[]{"Base", "MyselfInfo",});
        // Index 16 is not one half of a request/response pair, so the alternating pattern ends
        // here.
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor =
                getDescriptor().getMessageTypes().get(16);
        // Twenty-seven names, one per field and in descriptor order. An underscore-separated
        // schema name appears here joined and capitalized, as in ExpertGrades, because the
        // accessor methods are named that way.
        internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor,
                new java.lang.String[]{"Sid", "Name", "Avatar", "Nickname", "Gender", "Mobile",
                        "Company", "Title", "Email", "MainRegion", "SubRegion", "Brief", "IsExpert",
                        "ExpertGrades", "DegreeBest", "DegreeBetter", "DegreeGood", "Introduction",
                        "PhoneAskPrice", "ImAskPrice", "DegreeBestDesc", "DegreeBetterDesc",
                        "DegreeGoodDesc", "EvaluationDisplay", "WechatAuth", "SinaBlogAuth",
                        "FreeConsultingTime",});
        // Index 17, the combined update request.
        internal_static_cn_taltatra_grpc_member_edit_MemberRequest_descriptor =
                getDescriptor().getMessageTypes().get(17);
        // Ten names: Base followed by the nine payload fields, in this message's own field order,
        // which differs from the order in MyselfInfo.
        internal_static_cn_taltatra_grpc_member_edit_MemberRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_MemberRequest_descriptor,
                new java.lang.String[]{"Base", "Name", "Nickname", "Gender", "Email", "Brief",
                        "Company", "Title", "MainRegion", "SubRegion",});
        // Index 18 is the last message type; any index above it would throw
        // IndexOutOfBoundsException.
        internal_static_cn_taltatra_grpc_member_edit_MemberResponse_descriptor =
                getDescriptor().getMessageTypes().get(18);
        // Base is this message's only field, the same as the single-purpose responses.
        internal_static_cn_taltatra_grpc_member_edit_MemberResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_member_edit_MemberResponse_descriptor,
                new java.lang.String[]{"Base",});
        // The return value is discarded, so the only effect of this call is that
        // MessageBaseProto's static initialization has run by the time this block finishes.
        MessageBaseProto.getDescriptor();
    }

    /**
     * Callers outside this class trigger the static block first, so they receive the built
     * descriptor. Inside the block, the value is non-null only after the build call has run the
     * assigner.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
